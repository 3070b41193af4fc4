/*
 * Maps type names to twenty value kinds and wraps numeric parameter arrays in a typed Value
 * holder. getValue resolves the name through typeOf, converts each incoming Double to Integer for
 * the integer kinds or to Float for the float kinds, and returns a Value carrying the kind and the
 * array. Callers then read the array through Value.getValue and change it either wholesale with
 * updateValue or element by element with the kind-specific update methods. A rejected update only
 * writes a log line and leaves the held values as they were.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

import android.util.Log;

import java.util.Locale;

public enum ValueTypeEnum {
    INT,
    FLOAT,
    VEC1I,
    VEC2I,
    VEC3I,
    VEC4I,
    VEC1F,
    VEC2F,
    VEC3F,
    VEC4F,
    SCA1I,
    SCA2I,
    SCA3I,
    SCA4I,
    SCA1F,
    SCA2F,
    SCA3F,
    SCA4F,
    MAT3F,
    MAT4F;

    /**
     * Upper-cases with Locale.ENGLISH so that, for example, "vec2f" maps to VEC2F whatever the
     * device locale; an unknown name makes valueOf throw IllegalArgumentException, and a null name
     * throws NullPointerException.
     */
    public static ValueTypeEnum typeOf(String str) {
        return ValueTypeEnum.valueOf(str.toUpperCase(Locale.ENGLISH));
    }

    /**
     * Expects each element of values to be a Double, and any other element type throws
     * ClassCastException. The array length is not checked against the kind, so "vec2f" with three
     * numbers yields a three-element Value whose updateVEC2F calls are then rejected.
     */
    public static Value getValue(String type, Object[] values) {
        ValueTypeEnum valueTypeEnum = typeOf(type);

        Value value = null;

        // Each of the twenty constants falls into one of the two branches, so the returned Value
        // is never null; a null values array yields a Value holding a null array.
        switch (valueTypeEnum) {
            case INT:
            case VEC1I:
            case VEC2I:
            case VEC3I:
            case VEC4I:
            case SCA1I:
            case SCA2I:
            case SCA3I:
            case SCA4I:
                Integer[] ivalues = null;
                if (values != null) {
                    ivalues = new Integer[values.length];
                    for (int i = 0; i < values.length; i++) {
                        // intValue truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                        ivalues[i] = ((Double) values[i]).intValue();
                    }
                }
                value = new Value<>(valueTypeEnum, ivalues);
                break;
            case FLOAT:
            case VEC1F:
            case VEC2F:
            case VEC3F:
            case VEC4F:
            case SCA1F:
            case SCA2F:
            case SCA3F:
            case SCA4F:
            case MAT3F:
            case MAT4F:
                Float[] fvalues = null;
                if (values != null) {
                    fvalues = new Float[values.length];
                    for (int i = 0; i < values.length; i++) {
                        // floatValue narrows to single precision, so doubles with more than about
                        // seven significant digits lose their trailing digits.
                        fvalues[i] = ((Double) values[i]).floatValue();
                    }
                }
                value = new Value<>(valueTypeEnum, fvalues);
                break;
        }
        return value;
    }

    /**
     * Holds one kind and its element array. T is Integer or Float, as chosen by getValue, and the
     * update methods cast their arguments to T without a runtime check.
     */
    public static class Value<T> {
        /**
         * getValue returns this array directly, so in-place updates show through any array
         * reference a caller obtained earlier.
         */
        private T[] mValues;
        private ValueTypeEnum mType;

        Value(ValueTypeEnum type, T[] mValues) {
            this.mValues = mValues;
            this.mType = type;
        }

        /**
         * Shared failure path for every update method; it logs under the tag AliYunLog and does
         * not throw, so callers get no error signal.
         */
        private void logE() {
            Log.e("AliYunLog", "ValueTypeEnum.Value updateValue failure!");
        }

        public ValueTypeEnum getType() {
            return mType;
        }

        public T[] getValue() {
            return mValues;
        }

        /**
         * Replaces the held array reference only when the new length matches the old one, and the
         * kind is not compared. An array passed directly as the varargs argument is stored as is,
         * so later writes to it by the caller change this Value.
         */
        public void updateValue(T ... value) {
            if (value.length != mValues.length) {
                logE();
            } else {
                this.mValues = value;
            }
        }

        /**
         * Each typed updater requires both the matching kind and the matching length, then writes
         * into the existing array in place. For example, updateVEC2F(1f, 2f) only logs when called
         * on a VEC3F value, or on a VEC2F value that holds three elements.
         */
        public void updateINT(Integer v) {
            if (mValues.length != 1 || this.mType != ValueTypeEnum.INT) {
                logE();
            } else {
                mValues[0] = (T) v;
            }
        }

        public void updateFLOAT(Float v) {
            if (mValues.length != 1 || this.mType != ValueTypeEnum.FLOAT) {
                logE();
            } else {
                mValues[0] = (T) v;
            }
        }

        public void updateVEC1F(Float v) {
            if (mValues.length != 1 || this.mType != ValueTypeEnum.VEC1F) {
                logE();
            } else {
                mValues[0] = (T) v;
            }
        }

        public void updateVEC2F(Float v, Float v1) {
            if (mValues.length != 2 || this.mType != ValueTypeEnum.VEC2F) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
            }
        }

        public void updateVEC3F(Float v, Float v1, Float v2) {
            if (mValues.length != 3 || this.mType != ValueTypeEnum.VEC3F) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
            }
        }

        public void updateVEC4F(Float v, Float v1, Float v2, Float v3) {
            if (mValues.length != 4 || this.mType != ValueTypeEnum.VEC4F) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
                mValues[3] = (T) v3;
            }
        }

        public void updateSCA1F(Float v) {
            if (mValues.length != 1 || this.mType != ValueTypeEnum.SCA1F) {
                logE();
            } else {
                mValues[0] = (T) v;
            }
        }

        public void updateSCA2F(Float v, Float v1) {
            if (mValues.length != 2 || this.mType != ValueTypeEnum.SCA2F) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
            }
        }

        public void updateSCA3F(Float v, Float v1, Float v2) {
            if (mValues.length != 3 || this.mType != ValueTypeEnum.SCA3F) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
            }
        }

        public void updateSCA4F(Float v, Float v1, Float v2, Float v3) {
            if (mValues.length != 4 || this.mType != ValueTypeEnum.SCA4F) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
                mValues[3] = (T) v3;
            }
        }

        /**
         * MAT3F and MAT4F are updated through three and four elements respectively, the same
         * counts the three- and four-element vector kinds use.
         */
        public void updateMAT3F(Float v, Float v1, Float v2) {
            if (mValues.length != 3 || this.mType != ValueTypeEnum.MAT3F) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
            }
        }

        public void updateMAT4F(Float v, Float v1, Float v2, Float v3) {
            if (mValues.length != 4 || this.mType != ValueTypeEnum.MAT4F) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
                mValues[3] = (T) v3;
            }
        }

        /**
         * The integer updaters mirror the float ones above, checking the VEC and SCA integer kinds
         * against one to four elements.
         */
        public void updateVEC1I(Integer v) {
            if (mValues.length != 1 || this.mType != ValueTypeEnum.VEC1I) {
                logE();
            } else {
                mValues[0] = (T) v;
            }
        }

        public void updateVEC2I(Integer v, Integer v1) {
            if (mValues.length != 2 || this.mType != ValueTypeEnum.VEC2I) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
            }
        }

        public void updateVEC3I(Integer v, Integer v1, Integer v2) {
            if (mValues.length != 3 || this.mType != ValueTypeEnum.VEC3I) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
            }
        }

        public void updateVEC4I(Integer v, Integer v1, Integer v2, Integer v3) {
            if (mValues.length != 4 || this.mType != ValueTypeEnum.VEC4I) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
                mValues[3] = (T) v3;
            }
        }

        public void updateSCA1I(Integer v) {
            if (mValues.length != 1 || this.mType != ValueTypeEnum.SCA1I) {
                logE();
            } else {
                mValues[0] = (T) v;
            }
        }

        public void updateSCA2I(Integer v, Integer v1) {
            if (mValues.length != 2 || this.mType != ValueTypeEnum.SCA2I) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
            }
        }

        public void updateSCA3I(Integer v, Integer v1, Integer v2) {
            if (mValues.length != 3 || this.mType != ValueTypeEnum.SCA3I) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
            }
        }

        public void updateSCA4I(Integer v, Integer v1, Integer v2, Integer v3) {
            if (mValues.length != 4 || this.mType != ValueTypeEnum.SCA4I) {
                logE();
            } else {
                mValues[0] = (T) v;
                mValues[1] = (T) v1;
                mValues[2] = (T) v2;
                mValues[3] = (T) v3;
            }
        }
    }
}
