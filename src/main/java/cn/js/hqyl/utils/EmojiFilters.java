/*
 * Builds Android InputFilter objects and arrays for EditText fields that reject emoji,
 * punctuation, spaces, newlines or non-digit and non-alphanumeric text, with a toast each time.
 * Every filter checks only the inserted chunk, the source argument. It returns "" to drop that
 * chunk or null to accept it unchanged. The arrays pair these checks with
 * getEditTextInputSpaceFilter and an InputFilter.LengthFilter, placed last, to cap the total
 * length. The two static punctuation patterns are shared by all filters, while the emoji pattern
 * is compiled again for each filter created.
 */
package cn.js.hqyl.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiFilters {

   /**
    * One match anywhere in the inserted text is enough for the name filters to reject the whole
    * chunk.
    */
   private static Pattern patternEn = Pattern.compile("[`~!@#\\$%^&*()_\\-+=<>?:\\\"{},.\\\\\\\\/;\'\\\\[\\\\]]");//英文符号
    private static Pattern patternCn = Pattern.compile("[·！#￥（——）：；“”‘、，|《。》？、【】\\[\\]]");
    /**
     * Returns a new filter instance on each call, each with its own compiled emoji pattern.
     */
    public static InputFilter getFilters() {
        return new InputFilter() {

            //检查是否含有表情Unicode
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                // The pattern is matched against the whole inserted chunk, so any character in the
                // listed ranges causes a rejection.
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.showShort("不支持输入表情");
                    // Returning "" drops the entire inserted chunk, not just the matching
                    // character; for example, pasting "hi" followed by an emoji inserts nothing.
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * Combines the emoji filter with the space and newline filter, without a length cap.
     */
    public static InputFilter[] getFilters2() {
        return new InputFilter[]{getFilters(),getEditTextInputSpaceFilter()};
    }

    /**
     * Same as getFilters2, plus a LengthFilter capping the field at max characters.
     */
    public static InputFilter[] getFilters(final int max) {
        return new InputFilter[]{getFilters(),getEditTextInputSpaceFilter(),new InputFilter.LengthFilter(max)};
    }

    /**
     * 只允许数字，最多输入max位
     * @param max
     * @return
     */
    public static InputFilter[] getFiltersLimitNumber(int max) {

        InputFilter inputFilter = new InputFilter() {

            //检查是否含有表情Unicode
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.showShort("不支持输入表情");
                    return "";
                } else if (!emojiMatcher.find() && dstart == max) {
                    ToastUtils.showShort("只允许输入"+max+"个字符");
                    return "";
                }
                return null;

            }
        };
        // Filters run in array order: emoji and position check, then spaces and newlines, then the
        // digit-only check, then the length cap.
        return new InputFilter[]{inputFilter, getEditTextInputSpaceFilter(), getNumberFilters(), new InputFilter.LengthFilter(max)};



    }
    public static InputFilter[] getFiltersLimitName(int max) {
        return new InputFilter[]{new InputFilter() {
            //检查是否含有表情Unicode
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                // Both punctuation patterns are checked after the emoji test, so emoji input gets
                // the emoji toast rather than the punctuation one.
                Matcher mEn = EmojiFilters.patternEn.matcher(source);
                Matcher mCn= EmojiFilters.patternCn.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.showShort("不支持输入表情");
                    return "";
                }else if (mEn.find()||mCn.find()){
                    ToastUtils.showShort("不允许输入标点");
                    return "";
                }else if (!emojiMatcher.find() && dstart == max) {
                    ToastUtils.showShort("只允许输入" + max+ "个字符");
                    return "";
                }
                return null;
            }
        },getEditTextInputSpaceFilter(),new InputFilter.LengthFilter(max)};
    }

    public static InputFilter[] getFiltersCollect(int max) {
        return new InputFilter[]{new InputFilter() {
            //检查是否含有表情Unicode
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.showShort("不支持输入表情");
                    return "";
                }else if (!emojiMatcher.find() && dstart == max) {
                    ToastUtils.showShort("只允许输入" + max+ "个字符");
                    return "";
                }
                return null;
            }
        },getEditTextInputSpaceFilter(),new InputFilter.LengthFilter(max)};
    }

    public static InputFilter[] getNumberOrCharsFilters(final int length) {
        return new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {

                // matches() requires the whole inserted chunk to be letters or digits. Empty
                // input, as in a deletion, is let through by the length test.
                Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
                Matcher alnumMatcher = pattern.matcher(source);
                if (!alnumMatcher.matches()&&source.length()!=0) {
                    ToastUtils.showShort("只允许输入数字、字母（大小写）");
                    return "";
                }else if (dstart == length) {
                    ToastUtils.showShort("只允许输入" + length + "个字符");
                    return "";
                }

                return null;
            }

        }, new InputFilter.LengthFilter(length)};
    }


    public static InputFilter getEditTextInputSpaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only a chunk that is exactly one space or exactly one newline is refused; a
                // pasted "a b" passes.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    ToastUtils.showShort("不允许输入空格或者换行");
                    return "";
                }
                return null;
            }
        };
    }


    public static InputFilter[] getNumberOrCharsFilter() {
        return new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {

                // Because the pattern is anchored at both ends, find() here still has to cover the
                // whole inserted chunk.
                Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
                Matcher alnumMatcher = pattern.matcher(source);
                if (!alnumMatcher.find()&&source.length()!=0) {
                    ToastUtils.showShort("只允许输入数字、字母（大小写）");
                    return "";
                }

                return null;
            }

        }};
    }

    public static InputFilter[] getNumberFilter() {
        return new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {

                Pattern pattern = Pattern.compile("[0-9]");
                Matcher matcher = pattern.matcher(source);
                // matches() against a single-digit class accepts only one digit per insertion.
                // Typing "5" is accepted, but pasting "12" is refused with a toast.
                if (!matcher.matches() && source.length() != 0) {
                    ToastUtils.showShort("只允许输入数字");
                    return "";
                }
                return null;
            }

        }

        };
    }

    public static InputFilter getNumberFilters() {
        return new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {

                // Same single-digit rule as getNumberFilter, returned as a single filter so it can
                // be combined in other arrays, as in getFiltersLimitNumber.
                Pattern pattern = Pattern.compile("[0-9]");
                Matcher matcher = pattern.matcher(source);
                if (!matcher.matches() && source.length() != 0) {
                    ToastUtils.showShort("只允许输入数字");
                    return "";
                }
                return null;
            }

        };
    }

    /**
     * Rejects emoji, spaces and newlines, then punctuation and input at the max position, and
     * finally caps the length at max.
     */
    public static InputFilter[] getFilters4Name(final int max) {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                Matcher mEn = EmojiFilters.patternEn.matcher(source);
                Matcher mCn= EmojiFilters.patternCn.matcher(source);
                if (mEn.find()||mCn.find()){
                    ToastUtils.showShort("不允许输入标点");
                    return "";
                }else if (dstart == max){
                    ToastUtils.showShort("只允许输入"+max+"个字符");
                    return "";
                }
                return null;
            }
        };
        return new InputFilter[]{getFilters(),getEditTextInputSpaceFilter(),inputFilter,new InputFilter.LengthFilter(max)};
    }
}
