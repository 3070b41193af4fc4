package cn.bingoogolapple.qrcode.core;

/**
 * Stand-in for BGAQRCode's ScanBoxView (see {@link QRCodeView}): the scan frame over the camera,
 * reduced to the tip text it shows.
 */
public class ScanBoxView {

    private String mTipText = "";

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
    }
}
