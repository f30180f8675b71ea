/*
 * Turns a list of students into PDF page renderers for one form's report, with 28 students per
 * page. generatePDF splits the list and calls addNewPage once per chunk. Each page's initView
 * looks up the form, its lesson and class, and the period, season and school chosen in shared
 * preferences. It then sets the title and page number and builds a table: a header row, then one
 * row per student with photo, number, name, average, positive count and negative count. The cell
 * helpers at the bottom build those body cells from the width and height fields, so a layout
 * change belongs there.
 */
package com.torvavia.teachernotebook.reports;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.Classes;
import com.torvavia.teachernotebook.classes.Lesson;
import com.torvavia.teachernotebook.classes.Period;
import com.torvavia.teachernotebook.classes.School;
import com.torvavia.teachernotebook.classes.Season;
import com.torvavia.teachernotebook.classes.Student;
import com.torvavia.teachernotebook.classes.StudentAverage;
import com.torvavia.teachernotebook.classes.StudentImage;
import com.torvavia.teachernotebook.classes.forms.Form;
import com.torvavia.teachernotebook.classes.forms.Form1Value;
import com.torvavia.teachernotebook.functions.Functions;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportForm1 {

    private Context mContext;
    private List<Student> studentList;
    private String formUUID;

    /**
     * Number printed on the first generated page; later pages add their zero-based index, so an
     * offset of 5 with three pages prints 5, 6 and 7.
     */
    int pageNumberOffset;

    /**
     * Row heights and column widths are passed straight to TableRow.LayoutParams, so they are raw
     * pixel sizes, not dp.
     */
    int headerRowHeight = 60;
    int rowHeight = 60;
    /**
     * Chunk size for pagination: 60 students split into pages of 28, 28 and 4, giving three
     * renderers.
     */
    int studentsPerPage = 28;
    int extraSpacing = 11;

    /**
     * Body cells for the two count columns use valueColumnWidth; the other columns share a width
     * field between their header and body cells.
     */
    int valueColumnWidth = 150;
    int numberColumnWidth = 100;
    int averageColumnWidth = 100;
    int nameColumnWidth = 725;
    int imageColumnWidth = 60;


    /**
     * Keeps references to the student list and context without copying them; the list is only read
     * later, when generatePDF runs.
     */
    public ReportForm1(List<Student> students, Context context, String formUUID, int pageNumber){

        this.studentList = students;
        this.mContext = context;
        this.formUUID = formUUID;
        this.pageNumberOffset = pageNumber;

    }

    /**
     * Returns one renderer per chunk, in chunk order, so the list order is the page order of the
     * document. Data lookups do not happen here; they run later, inside each renderer's initView.
     */
    public List<AbstractViewRenderer> generatePDF(){

        List<AbstractViewRenderer> pdf = new ArrayList<>();

        List<List<Student>> chunkedStudentList = Functions.chunkList(studentList, studentsPerPage);

        int totalPages = chunkedStudentList.size();
        int currentPage = 0;

        for (List<Student> students : chunkedStudentList){

            // currentPage is zero-based and is passed with the chunk count, so each page can print
            // "(index+1/total)" and its own page number.
            AbstractViewRenderer page = addNewPage(students, currentPage, totalPages);

            // Bitmap reuse is switched off so each page renderer keeps its own bitmap rather than
            // sharing one across pages.
            page.setReuseBitmap(false);

            pdf.add(page);

            currentPage++;

        }

        return pdf;

    }

    /**
     * Parameters are final because the anonymous renderer's initView captures them; that method
     * fills the inflated report_main_form layout when the page is drawn.
     */
    private AbstractViewRenderer addNewPage(final List<Student> students, final int currentPageNo, final int totalPages){

        AbstractViewRenderer page = new AbstractViewRenderer(mContext, R.layout.report_main_form) {

            // Captures the outer context so the helper methods and the data lookups below use the
            // same Context.
            private Context context = mContext;

            @Override
            protected void initView(View view) {

                LinearLayout llContainer = view.findViewById(R.id.container);

                TextView tvTitle = view.findViewById(R.id.reportTitle);
                TextView tvReportPageNumber = view.findViewById(R.id.pageNumber);

                // The lookups chain form → lesson → class, so the class comes from the form's
                // lesson. Period, season and school come from the UUIDs stored in shared
                // preferences, not from the form.
                Form form = Form.getFormDetail(context, formUUID);
                Lesson lesson = Lesson.getLessonDetails(context, form.getFormLessonUUID());
                Classes classes = Classes.getClassDetails(context, lesson.getLessonClassUUID());
                Period period = Period.getPeriodDetail(context, Functions.getPeriodUUIDSharedPreferences(context));
                Season season = Season.getSeasonDetail(context, Functions.getSeasonUUIDSharedPreferences(context));
                School school = School.getSchoolDetail(context, Functions.getSchoolUUIDSharedPreferences(context));

                // Null names become empty strings so the formatted title never shows the text
                // "null"; String formatting would print a null argument that way.
                String seasonName = season.getSeasonName() != null ? season.getSeasonName() : "";
                String schoolName = school.getSchoolName() != null ? school.getSchoolName() : "";
                String className = classes.getClassName() != null  ? classes.getClassName() : "";
                String periodName = period.getPeriodName() != null ? period.getPeriodName() : "";
                String lessonName = lesson.getLessonName() != null ? lesson.getLessonName() : "";
                String formName = form.getFormName() != null ? form.getFormName() : "";

                // Arguments go into the string resource first, and the result is then parsed as
                // HTML, so markup in the resource is styled in the title.
                Spanned spannableTitle = Html.fromHtml(context.getString(R.string.report_title, className, lessonName, periodName, formName));

                int currentPageNumber;

                // With several pages the title gets a "(n/total)" suffix: index 1 of 3 shows
                // "(2/3)" and page number offset+1. A single page shows the plain title and the
                // offset itself.
                if (totalPages > 1) {

                    tvTitle.setText(TextUtils.concat(spannableTitle, "(" + (currentPageNo + 1) + "/" + totalPages + ")"));

                    currentPageNumber = pageNumberOffset + currentPageNo;

                } else {

                    tvTitle.setText(spannableTitle);
                    currentPageNumber = pageNumberOffset;
                }

                tvReportPageNumber.setText(String.valueOf(currentPageNumber));

                // The table is built in code because its row count depends on the chunk; it is
                // appended to the container only after every row is filled.
                TableLayout table = new TableLayout(context);
                table.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // The header cells are added in the same order as each body row's cells (photo,
                // number, name, average, +, −), so the columns line up.
                TableRow tableHeaderRow = new TableRow(context);
                tableHeaderRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, headerRowHeight));

                // Header cells use the cellborder_black background with colorWhite text, unlike
                // the cellborder background on body cells.
                TextView tvPhotoTitle = new TextView(context);
                tvPhotoTitle.setText("#");
                tvPhotoTitle.setBackgroundResource(R.drawable.cellborder_black);
                tvPhotoTitle.setPadding(5, 5, 5, 5);
                tvPhotoTitle.setTextSize(10);
                tvPhotoTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tvPhotoTitle.setLayoutParams(new TableRow.LayoutParams(imageColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

                TextView tvNumberTitle = new TextView(context);
                tvNumberTitle.setText("No");
                tvNumberTitle.setBackgroundResource(R.drawable.cellborder_black);
                tvNumberTitle.setPadding(5, 5, 5, 5);
                tvNumberTitle.setTextSize(10);
                tvNumberTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tvNumberTitle.setLayoutParams(new TableRow.LayoutParams(numberColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

                TextView tvNameTitle = new TextView(context);
                tvNameTitle.setText("Adı-Soyadı");
                tvNameTitle.setBackgroundResource(R.drawable.cellborder_black);
                tvNameTitle.setPadding(5, 5, 5, 5);
                tvNameTitle.setTextSize(10);
                tvNameTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tvNameTitle.setLayoutParams(new TableRow.LayoutParams(nameColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

                TextView tvAverageTitle = new TextView(context);
                tvAverageTitle.setText("Ort.");
                tvAverageTitle.setBackgroundResource(R.drawable.cellborder_black);
                tvAverageTitle.setPadding(5, 5, 5, 5);
                tvAverageTitle.setTextSize(10);
                tvAverageTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvAverageTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tvAverageTitle.setLayoutParams(new TableRow.LayoutParams(averageColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

                TextView tvPositiveTitle = new TextView(context);
                tvPositiveTitle.setText("+");
                tvPositiveTitle.setBackgroundResource(R.drawable.cellborder_black);
                tvPositiveTitle.setPadding(5, 5, 5, 5);
                tvPositiveTitle.setTextSize(10);
                tvPositiveTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvPositiveTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tvPositiveTitle.setLayoutParams(new TableRow.LayoutParams(averageColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

                TextView tvNegativeTitle = new TextView(context);
                tvNegativeTitle.setText("-");
                tvNegativeTitle.setBackgroundResource(R.drawable.cellborder_black);
                tvNegativeTitle.setPadding(5, 5, 5, 5);
                tvNegativeTitle.setTextSize(10);
                tvNegativeTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvNegativeTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tvNegativeTitle.setLayoutParams(new TableRow.LayoutParams(averageColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

                tableHeaderRow.addView(tvPhotoTitle);
                tableHeaderRow.addView(tvNumberTitle);
                tableHeaderRow.addView(tvNameTitle);
                tableHeaderRow.addView(tvAverageTitle);
                tableHeaderRow.addView(tvPositiveTitle);
                tableHeaderRow.addView(tvNegativeTitle);

                table.addView(tableHeaderRow);

                for (Student student : students){

                    TableRow tableBodyRow = new TableRow(context);
                    tableBodyRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, rowHeight));

                    // The URI may be null or the text "null"; addStudentImage falls back to the
                    // default drawable in both cases.
                    String imageUri = StudentImage.getStudentImageUriWithStudentUUID(context, student.getStudentUUID());

                    LinearLayout llStudentImage;
                    llStudentImage = addLayoutStudentImage(context);
                    llStudentImage.addView(addStudentImage(imageUri, context));

                    tableBodyRow.addView(llStudentImage);
                    tableBodyRow.addView(addTextViewStudentNumber(String.valueOf(student.getStudentNumber()), context));
                    tableBodyRow.addView(addTextViewStudentName(student.getStudentName(), context));

                    // The text "null" means no average exists. In that case an empty average cell
                    // is added, so that row keeps the same cells as the header.
                    String studentAverage = StudentAverage.getForm1Average(context, student.getStudentUUID(), formUUID);

                    if (!studentAverage.equals("null")){

                        // Double.valueOf throws NumberFormatException for text that is neither
                        // "null" nor numeric, and that would stop the page from rendering.
                        double dAverage = Double.valueOf(studentAverage);

                        String average;

                        // Whole numbers drop the fraction: "85.0" prints as "85". The isInfinite
                        // check matters because floor(Infinity) equals Infinity, and the int cast
                        // would otherwise print Integer.MAX_VALUE.
                        if (dAverage == Math.floor(dAverage) && !Double.isInfinite(dAverage)){

                            average = String.valueOf((int) dAverage);

                        } else average = new DecimalFormat("##.00").format(dAverage);

                        tableBodyRow.addView(addTextViewStudentAverage(average, context));

                    } else {

                        tableBodyRow.addView(addTextViewStudentAverage("", context));

                    }

                    // Counts are read for this student and form within the period from shared
                    // preferences, so the same form can show different counts in another period.
                    Form1Value studentForm1Value = Form1Value.getStudentForm1Value(context, student.getStudentUUID(), formUUID, period.getPeriodUUID());

                    // The positive count comes first and the negative count second, matching the
                    // "+" and "-" header cells.
                    tableBodyRow.addView(addTextViewStudentValue(String.valueOf(studentForm1Value.getForm1ValuesPosCount()), context));
                    tableBodyRow.addView(addTextViewStudentValue(String.valueOf(studentForm1Value.getForm1ValuesNegCount()), context));

                    table.addView(tableBodyRow);

                }

                llContainer.addView(table);


            }
        };

        return page;

    }


    private TextView addTextViewTitle(String title, Context context, int width){

        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setBackgroundResource(R.drawable.cellborder_black);
        textView.setPadding(5,5,5,5);
        textView.setTextSize(6);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setMaxLines(2);
        textView.setAllCaps(true);
        textView.setTextColor(context.getResources().getColor(R.color.colorWhite));
        textView.setLayoutParams(new TableRow.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));

        return textView;
    }

    /**
     * Name cell: the name is upper-cased and limited to one line, so long names are cut off
     * instead of making the row taller than rowHeight.
     */
    private TextView addTextViewStudentName(String studentName, Context context) {

        TextView textView = new TextView(context);
        textView.setText(studentName);
        textView.setBackgroundResource(R.drawable.cellborder);
        textView.setPadding(5,5,5,5);
        textView.setAllCaps(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setTextSize(8);
        textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        textView.setLayoutParams(new TableRow.LayoutParams(nameColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        return textView;
    }

    /**
     * The number arrives already converted with String.valueOf and is vertically centred like the
     * name cell.
     */
    private TextView addTextViewStudentNumber(String studentNumber, Context context) {

        TextView textView = new TextView(context);
        textView.setText(studentNumber);
        textView.setBackgroundResource(R.drawable.cellborder);
        textView.setPadding(5,5,5,5);
        textView.setTextSize(8);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        textView.setLayoutParams(new TableRow.LayoutParams(numberColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        return textView;
    }

    /**
     * Also used with an empty string when no average exists, so every body row keeps its
     * sixth-from-last cell and the columns stay aligned.
     */
    private TextView addTextViewStudentAverage(String average, Context context) {

        TextView textView = new TextView(context);
        textView.setText(average);
        textView.setBackgroundResource(R.drawable.cellborder);
        textView.setPadding(5,5,5,5);
        textView.setTextSize(8);
        textView.setMaxLines(1);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        textView.setLayoutParams(new TableRow.LayoutParams(averageColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        return textView;
    }

    /**
     * Shared by the positive and negative count cells; both take valueColumnWidth.
     */
    private TextView addTextViewStudentValue(String value, Context context) {

        TextView textView = new TextView(context);
        textView.setText(value);
        textView.setBackgroundResource(R.drawable.cellborder);
        textView.setPadding(5,5,5,5);
        textView.setTextSize(8);
        textView.setMaxLines(1);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        textView.setLayoutParams(new TableRow.LayoutParams(valueColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        return textView;
    }

    /**
     * Cell wrapper for the photo: 5 px of padding on each side of the 60×60 cell (imageColumnWidth
     * × rowHeight) leaves exactly 50×50, the size addStudentImage gives the image, and CENTER
     * gravity keeps it in the middle.
     */
    private LinearLayout addLayoutStudentImage(Context context) {

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setPadding(5,5,5,5);
        linearLayout.setBackgroundResource(R.drawable.cellborder);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(new TableRow.LayoutParams(imageColumnWidth, rowHeight));

        return linearLayout;
    }

    /**
     * The 1 px border in colorPrimaryLight is drawn whether a stored photo or the fallback
     * drawable is shown.
     */
    private CircleImageView addStudentImage(String imageUri, Context context) {

        CircleImageView circleImageView = new CircleImageView(context);

        circleImageView.setBorderWidth(1);
        circleImageView.setBorderColor(context.getResources().getColor(R.color.colorPrimaryLight));

        // A stored image is loaded from its URI string. A missing value or the literal text "null"
        // uses the img_student_small placeholder instead, so every row has an image.
        if ((imageUri != null) && (!imageUri.equals("null"))){

            Uri uriImage = Uri.parse(imageUri);
            circleImageView.setImageURI(uriImage);

        } else {

            circleImageView.setImageResource(R.drawable.img_student_small);

        }

        // Fixed 50×50 pixel size, matching the space left inside the padded wrapper from
        // addLayoutStudentImage.
        circleImageView.setLayoutParams(new TableRow.LayoutParams(50, 50));

        return circleImageView;
    }

}
