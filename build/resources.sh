#!/bin/bash
# Run by Maven in generate-sources: unpacks the AAR dependencies (their classes.jar into
# target/classes, their res/ into aapt), links the app's resources with Debian's aapt, writes R
# for every package that reads one (and R2 as a copy of R where ButterKnife needs it), and tells
# Robolectric where the linked resources are.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
RES=(-S src/main/res)
PKGS=(pro.calratra.common pro.calratra.user pro.calratra.shortvideo com.tencent.qcloud.tim.uikit com.aliyun.snap)
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d $T/classes
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qq -o "$lib" -d $T/classes; done
    # The old support libraries only lend classes to ARouter and JiaoZi; their res would clash with androidx.
    case "$name" in support-*|appcompat-v7-*) continue;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES+=(-S "$dir/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.apk --extra-packages "$EXTRA"
for p in pro.calratra.user pro.calratra.shortvideo com.tencent.qcloud.tim.uikit; do
    d=$T/generated-sources/r/${p//.//}
    sed 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.selvonex.ask.teammvp
PROPS
[ -d src/main/assets ] && echo "android_merged_assets=$PWD/src/main/assets" >> $T/classes/com/android/tools/test_config.properties
exit 0
