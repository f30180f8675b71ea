/*
 * Turns formula strings, made of semicolon-separated "type:value" tokens, into arithmetic text and
 * evaluates it with a small recursive-descent parser. checkFormula and checkFormula2 evaluate a
 * formula without any student's data, getFormulaButtonLists turns its tokens into editor buttons,
 * and getStudentFormulaResult resolves each token to one student's mark or form aggregate before
 * evaluating. Column lookups go through DynamicColumn mark types, and formula columns (type 6)
 * recurse back into getStudentFormulaResult. The Context given to the constructor is shared by
 * every database and resource lookup.
 */
package com.torvavia.teachernotebook.functions;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.StudentAverage;
import com.torvavia.teachernotebook.classes.forms.DynamicColumn;
import com.torvavia.teachernotebook.classes.forms.Form;
import com.torvavia.teachernotebook.classes.formula.FormulaScreenButtons;
import com.torvavia.teachernotebook.classes.marks.FormulaMT;
import com.torvavia.teachernotebook.classes.marks.FormulaUsedID;
import com.torvavia.teachernotebook.classes.marks.mark_values.StudentIconValue;
import com.torvavia.teachernotebook.classes.marks.mark_values.StudentNumericValue;
import com.torvavia.teachernotebook.classes.marks.mark_values.StudentTextValue;

import java.util.ArrayList;
import java.util.List;

public class FormulaController {

    private Context mContext;

    public FormulaController(Context context) {
        mContext = context;
    }

    // Recursive-descent evaluator for + - * / ^, parentheses and sqrt/sin/cos/tan; returns -1500 on any error.
    private double eval(final String str) {
        try {
            // The anonymous object keeps a cursor (pos) and the current character (ch, -1 past the
            // end); nextChar must run once before parsing so ch holds the first character.
            return new Object() {
                int pos = -1, ch;

                void nextChar() {
                    ch = (++pos < str.length()) ? str.charAt(pos) : -1;
                }

                // Skips spaces only before the expected character, then consumes that character if
                // it matches; on a mismatch the cursor stays where it is.
                boolean eat(int charToEat) {
                    while (ch == ' ') nextChar();
                    if (ch == charToEat) {
                        nextChar();
                        return true;
                    }
                    return false;
                }

                // Fails unless the whole string was consumed, so "1 2" throws on the trailing "2"
                // instead of returning 1.
                double parse() {
                    nextChar();
                    double x = parseExpression();
                    if (pos < str.length()) throw new RuntimeException("Unexpected: " + (char) ch);
                    return x;
                }

                // Lowest precedence: terms joined by + or -, folded left to right, so "8-3-2"
                // gives 3.
                double parseExpression() {
                    double x = parseTerm();
                    for (; ; ) {
                        if (eat('+')) x += parseTerm();
                        else if (eat('-')) x -= parseTerm();
                        else return x;
                    }
                }

                // Middle precedence: factors joined by * or /; dividing by zero yields Infinity or
                // NaN rather than an exception, so it does not produce the error value.
                double parseTerm() {
                    double x = parseFactor();
                    for (; ; ) {
                        if (eat('*')) x *= parseFactor();
                        else if (eat('/')) x /= parseFactor();
                        else return x;
                    }
                }

                double parseFactor() {
                    // Unary signs apply to the whole following factor, including its power, so
                    // "-2^2" gives -4.
                    if (eat('+')) return parseFactor();
                    if (eat('-')) return -parseFactor();

                    double x;
                    int startPos = this.pos;
                    if (eat('(')) {
                        x = parseExpression();
                        // The result of eat is ignored, so a missing closing parenthesis is
                        // tolerated: "(1+2" evaluates to 3.
                        eat(')');
                    } else if ((ch >= '0' && ch <= '9') || ch == '.') {
                        while ((ch >= '0' && ch <= '9') || ch == '.') nextChar();
                        // Takes every run of digits and dots; a malformed number such as "1.2.3"
                        // makes parseDouble throw, which ends in the error value.
                        x = Double.parseDouble(str.substring(startPos, this.pos));
                    } else if (ch >= 'a' && ch <= 'z') {
                        while (ch >= 'a' && ch <= 'z') nextChar();
                        String func = str.substring(startPos, this.pos);
                        // The function argument is one factor, so "sqrt16" and "sqrt(16)" both
                        // give 4, and angles for sin, cos and tan are read as degrees.
                        x = parseFactor();
                        if (func.equals("sqrt")) x = Math.sqrt(x);
                        else if (func.equals("sin")) x = Math.sin(Math.toRadians(x));
                        else if (func.equals("cos")) x = Math.cos(Math.toRadians(x));
                        else if (func.equals("tan")) x = Math.tan(Math.toRadians(x));
                        else throw new RuntimeException("Unknown function: " + func);
                    } else {
                        throw new RuntimeException("Unexpected: " + (char) ch);
                    }

                    // The exponent is parsed by a recursive parseFactor, making ^
                    // right-associative: "2^3^2" is 2^9 = 512.
                    if (eat('^')) x = Math.pow(x, parseFactor());

                    return x;
                }
            }.parse();
        } catch (Exception ex) {
            return -1500;
        }
    }

    /**
     * Returns the value from StudentNumericValue.getStudentNumericFirst for numeric mark types 1
     * and 2, and 0 for any other column type.
     */
    private double getFormData(String id) {
        int columnType = DynamicColumn.getDynamicColumnMarkType(mContext, id);
        if (columnType == 1 || columnType == 2) {
            return StudentNumericValue.getStudentNumericFirst(mContext, id);
        }

        return 0;
    }

    /**
     * Builds one compact formula-token button: minimum sizes are zeroed so it wraps its text, and
     * a button that is not selected is made non-clickable.
     */
    private Button getFormulaButton(String name, boolean isSelected) {
        Button button = new Button(mContext);

        ViewGroup.MarginLayoutParams buttonPrm = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonPrm.setMarginEnd(mContext.getResources().getDimensionPixelSize(R.dimen.dp2));

        button.setText(name);
        button.setTypeface(null, Typeface.BOLD);
        button.setBackground(mContext.getResources().getDrawable(R.drawable.formula_screen_buttons));
        button.setMinimumWidth(0);
        button.setMinWidth(0);
        button.setMinimumHeight(0);
        button.setMinHeight(0);
        button.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.dp8),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp8),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp8),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp8));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp14));
        button.setAllCaps(false);
        if (!isSelected) {
            button.setClickable(false);
        }
        button.setLayoutParams(buttonPrm);

        return button;
    }

    /**
     * Resolves one column for one student to a string; the literal "null" means no usable value,
     * and a formula column (type 6) is evaluated recursively with no symbol id.
     */
    private String getStudentFormData(String id, String studentId) {
        String columnStudentValue = "null";
        int columnType = DynamicColumn.getDynamicColumnMarkType(mContext, id);

        if (columnType == 1 || columnType == 2) {
            StudentNumericValue item = StudentNumericValue.getStudentNumericValue(mContext, studentId, id);
            // A stored numeric point of "null" is treated as missing rather than copied into the
            // expression.
            if (item != null && !item.getPoint().equals("null")) {
                columnStudentValue = item.getPoint();
            }
        } else if (columnType == 3) {
            StudentTextValue textValue = StudentTextValue.getStudentTextValue(mContext, studentId, id);
            if (textValue != null) {
                columnStudentValue = textValue.getPoint();
            }
        } else if (columnType == 5) {
            StudentIconValue iconValue = StudentIconValue.getStudentIconValue(mContext, studentId, id);
            if (iconValue != null) {
                columnStudentValue = iconValue.getPoint();
            }
        } else if (columnType == 6) {
            String formulaDetail = FormulaMT.getFormulaDetails(mContext, id);
            if (formulaDetail != null)
                columnStudentValue = getStudentFormulaResult(studentId, formulaDetail, null);
        }

        return columnStudentValue;
    }

    /**
     * Builds the expression with column values in parentheses so negative values stay parseable:
     * "int:2;opt:x;id:c" with c = -3 becomes "2*(-3.0)" = -6. An empty formula gives "", which
     * parses to the error value.
     */
    public double checkFormula(String formula) {
        StringBuilder result = new StringBuilder();

        String[] formulaItems = formula.split(";");
        for (String formulaItem : formulaItems) {
            String[] item = formulaItem.split(":");
            // Matching uses contains, so the order of these checks decides which token type wins.
            if (item[0].contains("int")) {
                result.append(item[1]);
            } else if (item[0].contains("opt")) {
                String numeric;
                // The editor writes multiplication as "x"; the parser only knows "*".
                if (item[1].contains("x")) {
                    numeric = "*";
                } else {
                    numeric = item[1];
                }
                result.append(numeric);
            } else if (item[0].contains("txt")) {
                result.append(item[1]);
            } else if (item[0].contains("id")) {
                double num = getFormData(item[1]);
                String s_num = "(" + num + ")";
                result.append(s_num);
            } else {
                // Aggregate tokens need per-student data, so each is replaced by "(0)" and only
                // the shape of the expression is checked.
                if (item[0].contains("ort") ||
                        item[0].contains("top") ||
                        item[0].contains("ortall") ||
                        item[0].contains("topall") ||
                        item[0].contains("arti_1") ||
                        item[0].contains("eksi_1")) {
                    result.append("(0)");
                }
            }
        }

        return eval(result.toString());
    }

    /**
     * Like checkFormula, but column values are appended without parentheses and aggregate tokens
     * are dropped entirely.
     */
    public double checkFormula2(String formula) {
        StringBuilder result = new StringBuilder();

        String[] formulaItems = formula.split(";");
        for (String formulaItem : formulaItems) {
            String[] item = formulaItem.split(":");
            if (item[0].contains("int")) {
                result.append(item[1]);
            } else if (item[0].contains("opt")) {
                String numeric;
                if (item[1].contains("x")) {
                    numeric = "*";
                } else {
                    numeric = item[1];
                }
                result.append(numeric);
            } else if (item[0].contains("txt")) {
                result.append(item[1]);
            } else if (item[0].contains("id")) {
                double num = getFormData(item[1]);
                String s_num = String.valueOf(num);
                result.append(s_num);
            }
        }

        return eval(result.toString());
    }

    /**
     * Produces one FormulaScreenButtons per token, with btnType codes 1, 2, 3 and 6 to 12. Every
     * token must contain ":", since item[1] is read first for the label.
     */
    public List<FormulaScreenButtons> getFormulaButtonLists(String formula, boolean isSelect) {
        List<FormulaScreenButtons> lists = new ArrayList<>();
        String[] formulaItems = formula.split(";");
        for (String formulaItem : formulaItems) {
            String[] item = formulaItem.split(":");
            FormulaScreenButtons list = new FormulaScreenButtons();
            String name = item[1];

            if (item[0].contains("int")) {
                list.setBtnType(1);
                // The stored value restores the token with its trailing ";", so joining the values
                // in order rebuilds the formula string.
                list.setValue("int:" + item[1] + ";");
            } else if (item[0].contains("opt")) {
                list.setBtnType(2);
                list.setValue("opt:" + item[1] + ";");
            } else if (item[0].contains("txt")) {
                list.setBtnType(3);
                list.setValue("txt:" + item[1] + ";");
            } else if (item[0].contains("id")) {
                name = DynamicColumn.getDynamicColumnName(mContext, item[1]);
                list.setBtnType(6);
                list.setValue("id:" + item[1] + ";");
            } else if (item[0].contains("ort") && !item[0].contains("ortall")) {
                name = "Ortalama(" + Form.getFormName(mContext, item[1]) + ")";
                list.setBtnType(7);
                list.setValue("ort:" + item[1] + ";");
            } else if (item[0].contains("top") && !item[0].contains("topall")) {
                name = "Toplam(" + Form.getFormName(mContext, item[1]) + ")";
                list.setBtnType(8);
                list.setValue("top:" + item[1] + ";");
            } else if (item[0].contains("ortall")) {
                name = "Ortalama-Formül Dahil(" + Form.getFormName(mContext, item[1]) + ")";
                list.setBtnType(9);
                list.setValue("ortall:" + item[1] + ";");
            } else if (item[0].contains("topall")) {
                name = "Toplam-Formül Dahil(" + Form.getFormName(mContext, item[1]) + ")";
                list.setBtnType(10);
                list.setValue("topall:" + item[1] + ";");
            } else if (item[0].contains("arti_1")) {
                list.setBtnType(11);
                list.setValue("arti_1:" + item[1] + ";");
                name = "(+) Sayısı";
            } else if (item[0].contains("eksi_1")) {
                list.setBtnType(12);
                list.setValue("eksi_1:" + item[1] + ";");
                name = "(-) Sayısı";
            }

            // A column name lookup can return null, and such a token then gets no button but still
            // keeps its entry in the list.
            if (name != null) {
                Button btnName = getFormulaButton(name, isSelect);
                list.setBtn(btnName);
            }

            lists.add(list);
        }

        return lists;
    }

    /**
     * Unlike the check methods, tokens are matched exactly. symbolId is passed only to the sum
     * lookups, and the result is the double from eval as text, for example "7.5" or "-1500.0".
     */
    public String getStudentFormulaResult(String studentId, String formula, String symbolId) {
        StringBuilder result = new StringBuilder();

        String[] formulaItems = formula.split(";");
        for (String formulaItem : formulaItems) {
            String[] item = formulaItem.split(":");
            if (item[0].equals("int")) {
                result.append(item[1]);
            } else if (item[0].equals("opt")) {
                String numeric;
                if (item[1].equals("x")) {
                    numeric = "*";
                } else {
                    numeric = item[1];
                }
                result.append(numeric);
            } else if (item[0].equals("txt")) {
                result.append(item[1]);
            } else if (item[0].equals("id")) {
                // A missing value is left out of the expression rather than replaced by 0, so
                // "id:a;opt:+;int:1" with no mark for a becomes "+1" = 1.
                String s_num = String.valueOf(getStudentFormData(item[1], studentId));
                if (!s_num.equals("null"))
                    result.append(s_num);
            } else if (item[0].equals("ort")) {
                try {
                    Form form = Form.getFormDetail(mContext, item[1]);
                    String formDataValue;
                    // The average method is chosen by form type: 1, 2 and 3 use their own
                    // calculations, and any other type uses the dynamic-form average.
                    if (form.getFormType() == 1) {
                        formDataValue = StudentAverage.getForm1Average(mContext, studentId, form.getFormUUID());
                    } else if (form.getFormType() == 2) {
                        formDataValue = StudentAverage.getForm2Average(mContext, studentId, form.getFormUUID());
                    } else if (form.getFormType() == 3) {
                        formDataValue = StudentAverage.getForm3Average(mContext, studentId, form.getFormUUID());
                    } else {
                        formDataValue = String.valueOf(StudentAverage.getDynamicFormAverage(mContext, item[1], studentId));
                    }
                    result.append(formDataValue);
                } catch (Exception ex) {
                    Log.e("exception", "" + ex.getLocalizedMessage());
                }
            } else if (item[0].equals("top")) {
                try {
                    // The last argument separates "top" (1) from "topall" (2) in the shared sum
                    // calculation.
                    result.append(StudentAverage.getDynamicFormSum(mContext, item[1], symbolId, studentId, 1));
                } catch (Exception ex) {
                    Log.e("exception", "" + ex.getLocalizedMessage());
                }
            } else if (item[0].equals("topall")) {
                try {
                    result.append(StudentAverage.getDynamicFormSum(mContext, item[1], symbolId, studentId, 2));
                } catch (Exception ex) {
                    Log.e("exception", "" + ex.getLocalizedMessage());
                }
            } else if (item[0].equals("arti_1")) {
                try {
                    result.append(String.valueOf(StudentAverage.getForm1PositiveCount(mContext, studentId, item[1])));
                } catch (Exception ex) {
                    Log.e("exception", "" + ex.getLocalizedMessage());
                }
            } else if (item[0].equals("eksi_1")) {
                try {
                    result.append(String.valueOf(StudentAverage.getForm1NegativeCount(mContext, studentId, item[1])));
                } catch (Exception ex) {
                    Log.e("exception", "" + ex.getLocalizedMessage());
                }
            }
        }

        return String.valueOf(eval(result.toString()));
    }

    /**
     * Lists every token that refers to data, tagging "id" columns with 2 and every other
     * non-literal token (form aggregates) with 1; a null formula gives an empty list.
     */
    public List<FormulaUsedID> getUsedColumnList(String formula) {
        List<FormulaUsedID> resultList = new ArrayList<>();
        if (formula != null) {

            String[] formulaItems = formula.split(";");
            for (String formulaItem : formulaItems) {
                String[] item = formulaItem.split(":");
                if (!item[0].equals("int") && !item[0].equals("opt") && !item[0].equals("txt")) {
                    if (item[0].equals("id")) {
                        resultList.add(new FormulaUsedID(item[1], 2));
                    } else {
                        resultList.add(new FormulaUsedID(item[1], 1));
                    }
                }
            }
        }

        return resultList;
    }

    /**
     * Returns the form id only when the formula has exactly one "ort" token; zero or several
     * return null.
     */
    public String isFormulaID(String formula) {
        int count = 0;
        String result = "null";
        String[] formulaItems = formula.split(";");
        for (String formulaItem : formulaItems) {
            String[] item = formulaItem.split(":");
            if (item[0].equals("ort")) {
                count++;
                result = item[1];
            }
        }

        if (count == 1)
            return result;
        else
            return null;
    }
}
