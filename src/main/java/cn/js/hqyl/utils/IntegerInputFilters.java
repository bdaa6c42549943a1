/*
 * Refuses a "0" typed into an empty field, so a value can't begin with zero; a "0" typed later,
 * when the field is not empty, is accepted.
 */
package cn.js.hqyl.utils;

import android.text.InputFilter;
import android.text.Spanned;

//继承InputFilter接口
public class IntegerInputFilters implements InputFilter {
    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        String lastValue = spanned.toString();//获取当前输入框的值

        if (charSequence.toString().equals("0")&&lastValue.length()==0)
            return "";

        return null;
    }
}
