// Stand-in for ir.mirrajabi.searchdialog.StringsHelper: colours the longest part a text has in common with the search.
package ir.mirrajabi.searchdialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

public class StringsHelper {

    /** Colours in text the longest run of characters it shares with query, ignoring case. */
    public static SpannableString highlightLCS(String text, String query, int color) {
        SpannableString result = new SpannableString(text);
        String a = text.toLowerCase(Locale.getDefault()), b = query.toLowerCase(Locale.getDefault());
        if (a.length() != text.length()) return result;
        int[][] run = new int[a.length() + 1][b.length() + 1];
        int best = 0, end = 0;
        for (int i = 1; i <= a.length(); i++)
            for (int j = 1; j <= b.length(); j++)
                if (a.charAt(i - 1) == b.charAt(j - 1)) {
                    run[i][j] = run[i - 1][j - 1] + 1;
                    if (run[i][j] > best) {
                        best = run[i][j];
                        end = i;
                    }
                }
        if (best > 0)
            result.setSpan(new ForegroundColorSpan(color), end - best, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
