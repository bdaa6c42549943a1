package cn.js.hqyl.utils;

import android.text.InputFilter;
import android.text.Spanned;

//限制输入框最多两位小数
public class Save2DecimalInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String newValue = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = newValue.indexOf('.');
        // Refuses the edit when more than two digits would follow the decimal point.
        if (dot >= 0 && newValue.length() - dot - 1 > 2) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
