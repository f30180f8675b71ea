/*
 * Builds the pages of a printable report for one form, drawing each page as an Android view tree
 * for the pdfmyxml AbstractViewRenderer. generatePDF loads the form's value titles, splits them
 * and the student list into chunks, and makes one page for each title chunk paired with each
 * student chunk. Each page's initView, run when the library renders it, queries the database and
 * lays out a table with a header row, one row per student and a footer row of averages. The
 * private helpers build single cells from the shared width and height fields, so header, body and
 * footer columns line up.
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
import android.widget.ImageView;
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
import com.torvavia.teachernotebook.classes.forms.Form2Value;
import com.torvavia.teachernotebook.classes.forms.Form2ValuesTitle;
import com.torvavia.teachernotebook.functions.Functions;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportForm2 {
    private List<Student> studentList;
    private Context mContext;
    private String formUUID;
    /**
     * Number printed on the first page; later pages add their page index to it.
     */
    int pageNumberOffset;
    /**
     * Cell sizes in pixels as passed to TableRow.LayoutParams, plus the two chunk sizes:
     * studentsPerPage rows and maxTitleColumns value columns per page.
     */
    int headerRowHeight = 60, studentRowHeight = 60, studentsPerPage = 28, maxTitleColumns = 11, valueColumnWidth = 75, numberColumnWidth = 100, averageColumnWidth = 100, nameColumnWidth = 300, imageColumnWidth = 60;
    private List<Form2ValuesTitle> form2ValuesTitleList;
    /**
     * Only stores its arguments; no database work happens until generatePDF and the page rendering
     * run.
     */
    public ReportForm2(List<Student> sList, Context context, String fUUID, int pageNumberOffset) {
        studentList = sList;
        this.pageNumberOffset = pageNumberOffset;
        mContext = context;
        formUUID = fUUID;
    }

    /**
     * Cell holding the student photo; its fixed height of studentRowHeight sets the height of each
     * student row.
     */
    private LinearLayout addLayoutStudentImage(Context context){
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(5,5,5,5);
        layout.setBackgroundResource(R.drawable.cellborder);
        layout.setGravity(Gravity.CENTER);
        TableRow.LayoutParams lp = new TableRow.LayoutParams(imageColumnWidth, studentRowHeight);
        layout.setLayoutParams(lp);
        return layout;
    }

    /**
     * Value cell that fills the row height; used both to hold a type-2 icon and, empty, as a
     * padding cell after the real value columns.
     */
    private LinearLayout addLayoutStudentValue(Context context){
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(5,5,5,5);
        layout.setBackgroundResource(R.drawable.cellborder);
        layout.setGravity(Gravity.CENTER);
        TableRow.LayoutParams lp = new TableRow.LayoutParams(valueColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(lp);
        return layout;
    }


    /**
     * Returns a renderer whose view is built lazily: initView inflates report_main_form, which
     * must hold the container, reportTitle and pageNumber views, and fills it with the table for
     * this pair of chunks.
     */
    private AbstractViewRenderer addNewPage(final List<Student> studentList, final List<Form2ValuesTitle> form2ValuesTitleList, final int form_type, final int pageIndex, final int totalNumberOfPage) {
        AbstractViewRenderer page = new AbstractViewRenderer(mContext, R.layout.report_main_form) {
            private Context context = mContext;

            @Override
            protected void initView(View view) {
                LinearLayout container = view.findViewById(R.id.container);
                TextView txtReportTitle = view.findViewById(R.id.reportTitle);
                TextView textPageNumber = view.findViewById(R.id.pageNumber);

                // Each page repeats these lookups: form, then its lesson, then that lesson's
                // class, while period, season and school come from the UUIDs kept in shared
                // preferences.
                Form form = Form.getFormDetail(context, formUUID);
                Lesson lesson = Lesson.getLessonDetails(context, form.getFormLessonUUID());
                Classes classes = Classes.getClassDetails(context, lesson.getLessonClassUUID());
                Period period = Period.getPeriodDetail(context, Functions.getPeriodUUIDSharedPreferences(context));
                Season season = Season.getSeasonDetail(context, Functions.getSeasonUUIDSharedPreferences(context));
                School school = School.getSchoolDetail(context, Functions.getSchoolUUIDSharedPreferences(context));

                // Names default to empty so a missing name leaves a blank in the title rather than
                // the text null that string formatting would print.
                String seasonName = "", schoolName = "", formName = "", lessonName = "", className = "", periodName = "";

                if(season.getSeasonName() != null){
                    seasonName = season.getSeasonName();
                }

                if(school.getSchoolName() != null){
                    schoolName = school.getSchoolName();
                }

                if(form.getFormName() != null){
                    formName = form.getFormName();
                }

                if(lesson.getLessonName() != null){
                    lessonName = lesson.getLessonName();
                }

                if(classes.getClassName() != null){
                    className = classes.getClassName();
                }

                if(period.getPeriodName() != null){
                    periodName = period.getPeriodName();
                }

                // The title resource takes class, lesson, period and form names in that order and
                // is parsed as HTML.
                Spanned reportTitle = Html.fromHtml(context.getString(R.string.report_title, className, lessonName, periodName, formName));

                int currentPageNumber;

                // Only multi-page reports get a suffix and an offset page number. With offset 5
                // and four pages, the third page (index 2) shows (3/4) and page number 7.
                if (totalNumberOfPage > 1) {
                    // The suffix is appended with TextUtils.concat, so the title keeps the same
                    // HTML styling as in the single-page branch.
                    txtReportTitle.setText(TextUtils.concat(reportTitle, "(" + (pageIndex+1) + "/" + totalNumberOfPage + ")"));
                    currentPageNumber = pageNumberOffset + pageIndex;
                }else{
                    currentPageNumber = pageNumberOffset;
                    txtReportTitle.setText(reportTitle);
                }

                textPageNumber.setText(String.valueOf(currentPageNumber));

                TableLayout rootTableLayout = new TableLayout(context);
                TableLayout.LayoutParams rootTbLayoutParams = new TableLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT);
                rootTableLayout.setLayoutParams(rootTbLayoutParams);

                // Header cells are added in the same order as the student cells below: photo,
                // number, name, average, then one column per title.
                TableRow headerTableRow = new TableRow(context);
                TableRow.LayoutParams tbHeaderRowLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, headerRowHeight);
                headerTableRow.setLayoutParams(tbHeaderRowLayoutParams);

                TextView tvImageColumn = new TextView(context);
                tvImageColumn.setText("#");
                tvImageColumn.setBackgroundResource(R.drawable.cellborder_black);
                tvImageColumn.setPadding(5,5,5,5);
                tvImageColumn.setTextSize(10);
                tvImageColumn.setTextColor(context.getResources().getColor(R.color.colorWhite));
                TableRow.LayoutParams lp1 = new TableRow.LayoutParams(imageColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
                tvImageColumn.setLayoutParams(lp1);

                TextView tvNumberColumn = new TextView(context);
                tvNumberColumn.setText("No");
                tvNumberColumn.setBackgroundResource(R.drawable.cellborder_black);
                tvNumberColumn.setPadding(5,5,5,5);
                tvNumberColumn.setTextSize(10);
                tvNumberColumn.setTextColor(context.getResources().getColor(R.color.colorWhite));
                TableRow.LayoutParams lp2 = new TableRow.LayoutParams(numberColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
                tvNumberColumn.setLayoutParams(lp2);

                TextView tvNameColumn = new TextView(context);
                tvNameColumn.setText("Adı-Soyadı");
                tvNameColumn.setBackgroundResource(R.drawable.cellborder_black);
                tvNameColumn.setPadding(5,5,5,5);
                tvNameColumn.setTextSize(10);
                tvNameColumn.setTextColor(context.getResources().getColor(R.color.colorWhite));
                TableRow.LayoutParams lp3 = new TableRow.LayoutParams(nameColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
                tvNameColumn.setLayoutParams(lp3);

                TextView tvAverageColumn = new TextView(context);
                tvAverageColumn.setText("Ort.");
                tvAverageColumn.setBackgroundResource(R.drawable.cellborder_black);
                tvAverageColumn.setPadding(5,5,5,5);
                tvAverageColumn.setTextSize(10);
                tvAverageColumn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvAverageColumn.setTextColor(context.getResources().getColor(R.color.colorWhite));
                TableRow.LayoutParams lp4 = new TableRow.LayoutParams(averageColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
                tvAverageColumn.setLayoutParams(lp4);

                headerTableRow.addView(tvImageColumn);
                headerTableRow.addView(tvNumberColumn);
                headerTableRow.addView(tvNameColumn);
                headerTableRow.addView(tvAverageColumn);

                // One header cell per title in this page's chunk, at most maxTitleColumns of them.
                for (Form2ValuesTitle form2ValuesTitle:form2ValuesTitleList) {
                    headerTableRow.addView(addTextViewTitle(form2ValuesTitle.getForm2ValuesTitleName(), context, valueColumnWidth));
                }

                // pad the row with empty columns up to the fixed column count
                if(form2ValuesTitleList.size() < maxTitleColumns){
                    // The loop runs from 0 to missingTitles inclusive, so it adds missingTitles +
                    // 1 cells: with 5 titles, missingTitles is 6 and 7 blank cells follow. The
                    // student rows and the footer use the same loop, so every row gets the same
                    // number of cells.
                    int missingTitles = maxTitleColumns - form2ValuesTitleList.size();
                    for(int i = 0; i <= missingTitles; i++){
                        headerTableRow.addView(addTextViewTitle("", context, valueColumnWidth));
                    }
                }

                rootTableLayout.addView(headerTableRow);

                // Builds one row per student in this page's chunk.
                for (Student student : studentList) {

                    TableRow studentTableRow = new TableRow(context);
                    TableRow.LayoutParams tbStudentRowLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, studentRowHeight);
                    studentTableRow.setLayoutParams(tbStudentRowLayoutParams);

                    // The photo URI is looked up per student and handed to addStudentImage, which
                    // falls back to a placeholder.
                    String studentImageUri = StudentImage.getStudentImageUriWithStudentUUID(context, student.getStudentUUID());

                    LinearLayout imageMLayout = addLayoutStudentImage(context);
                    imageMLayout.addView(addStudentImage(studentImageUri, context));

                    studentTableRow.addView(imageMLayout);
                    studentTableRow.addView(addTextViewStudentNumber(String.valueOf(student.getStudentNumber()), context));
                    studentTableRow.addView(addTextViewStudentName(student.getStudentName(), context));

                    // The average stays 0.0 for any form type other than 2 or 3.
                    double average = 0.0;

                    if (form_type == 2) {
                        String avg = StudentAverage.getForm2Average(context, student.getStudentUUID(), formUUID);
                        // The average lookup can return the literal text null, which is shown as
                        // 0; any other text must parse as a number, or Double.valueOf throws
                        // NumberFormatException.
                        if(avg.equals("null")){
                            average = 0.0;
                        }else{
                            average = Double.valueOf(avg);
                        }
                    } else if (form_type == 3) {
                        String avg = StudentAverage.getForm3Average(context, student.getStudentUUID(), formUUID);
                        if(avg.equals("null")){
                            average = 0.0;
                        }else{
                            average = Double.valueOf(avg);
                        }
                    }

                    // Whole numbers are printed without decimals, so 4.0 shows as 4 and 0.0 as 0;
                    // others use two decimals, 4.5 giving 4.50 and 0.5 giving .50 because the
                    // pattern has no required integer digit. The isInfinite check keeps infinity
                    // out of the int cast.
                    if (average == Math.floor(average) && !Double.isInfinite(average)) {
                        studentTableRow.addView(addTextViewStudentAverage(String.valueOf((int) average), context));
                    } else {
                        studentTableRow.addView(addTextViewStudentAverage(new DecimalFormat("##.00").format(average), context));
                    }

                    for (Form2ValuesTitle form2ValuesTitle : form2ValuesTitleList) {
                        // Each student's value for each title is fetched separately, one lookup
                        // per cell.
                        Form2Value f2Value = Form2Value.getStudentForm2Val(mContext, student.getStudentUUID(), form2ValuesTitle.getForm2ValuesTitleUUID());
                        if (form_type == 2) {
                            ImageView ivForm2Value = new ImageView(context);

                            // Type-2 forms show an icon chosen by the stored point: -1, 1, 2 and 3
                            // each map to their own drawable, and any other value leaves the image
                            // empty.
                            if (f2Value.getForm2ValuesPosPoint() == -1) {
                                ivForm2Value.setImageResource(R.drawable.ic_form2_plus);
                            } else if (f2Value.getForm2ValuesPosPoint() == 1) {
                                ivForm2Value.setImageResource(R.drawable.ic_form2_minus);
                            } else if (f2Value.getForm2ValuesPosPoint() == 2) {
                                ivForm2Value.setImageResource(R.drawable.ic_form2_half_plus);
                            } else if (f2Value.getForm2ValuesPosPoint() == 3) {
                                ivForm2Value.setImageResource(R.drawable.ic_form2_question_mark);
                            }

                            // The 20 by 20 icon sits centred in a 75-pixel-wide value cell.
                            TableRow.LayoutParams lp = new TableRow.LayoutParams(20, 20);
                            ivForm2Value.setLayoutParams(lp);

                            LinearLayout lLayout = addLayoutStudentValue(context);
                            lLayout.addView(ivForm2Value);
                            studentTableRow.addView(lLayout);

                        } else if (form_type == 3) {
                            // Type-3 forms print the point as text, and -1 is printed as an empty
                            // cell.
                            if (f2Value.getForm2ValuesPosPoint() == -1) {
                                studentTableRow.addView(addTextViewStudentValue("", context));
                            } else {
                                studentTableRow.addView(addTextViewStudentValue(String.valueOf(f2Value.getForm2ValuesPosPoint()), context));
                            }
                        }
                    }
                    // Same padding count as the header, so blank value cells line up under the
                    // blank header cells.
                    if(form2ValuesTitleList.size() < maxTitleColumns){
                        int missingTitles = maxTitleColumns - form2ValuesTitleList.size();
                        for(int i = 0; i <= missingTitles; i++){
                            studentTableRow.addView(addLayoutStudentValue(context));
                        }
                    }
                    rootTableLayout.addView(studentTableRow);
                }

                // Footer row with the class average and one total per title column, all in the
                // dark header style.
                TableRow footerTableRow = new TableRow(context);
                TableRow.LayoutParams tbFooterRowLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, headerRowHeight);
                footerTableRow.setLayoutParams(tbFooterRowLayoutParams);

                TextView tvAverage = new TextView(context);
                tvAverage.setText("Ortalama");
                tvAverage.setBackgroundResource(R.drawable.cellborder_black);
                tvAverage.setPadding(5,5,5,5);
                tvAverage.setTextSize(8);
                tvAverage.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvAverage.setTextColor(context.getResources().getColor(R.color.colorWhite));
                TableRow.LayoutParams lp5 = new TableRow.LayoutParams(nameColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
                tvAverage.setLayoutParams(lp5);

                // Two blank cells sit under the photo and number columns before the label cell.
                footerTableRow.addView(addTextViewTitle("", context, 50));
                footerTableRow.addView(addTextViewTitle("", context, valueColumnWidth));
                footerTableRow.addView(tvAverage);

                // Class average for the whole form, read through the form-type-specific query.
                double totalAverage = 0.0;

                if (form_type == 2) {
                    totalAverage = StudentAverage.getForm2TotalAverage(context, formUUID);
                } else if (form_type == 3) {
                    totalAverage = StudentAverage.getForm3TotalAverage(context, formUUID);
                }

                StudentAverage.getForm2TotalAverage(context, formUUID);
                TextView tvAverageVal = new TextView(context);
                // Zero or negative class averages print as blank; otherwise the same whole-number
                // or two-decimal rule as the student averages applies.
                if (totalAverage <= 0) {
                    tvAverageVal.setText("");
                } else {
                    if(totalAverage == Math.floor(totalAverage) && !Double.isInfinite(totalAverage)) {
                        tvAverageVal.setText(String.valueOf((int) totalAverage));
                    }else{
                        DecimalFormat f = new DecimalFormat("##.00");
                        tvAverageVal.setText(f.format(totalAverage));
                    }
                }
                tvAverageVal.setBackgroundResource(R.drawable.cellborder_black);
                tvAverageVal.setPadding(5,5,5,5);
                tvAverageVal.setTextSize(8);
                tvAverageVal.setMaxLines(1);
                tvAverageVal.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvAverageVal.setTextColor(context.getResources().getColor(R.color.colorWhite));
                TableRow.LayoutParams lp6 = new TableRow.LayoutParams(valueColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
                tvAverageVal.setLayoutParams(lp6);

                footerTableRow.addView(tvAverageVal);

                // One total per title in this page's chunk, fetched by title UUID with the query
                // for the form type.
                for (Form2ValuesTitle form2ValuesTitle:form2ValuesTitleList) {

                    double classTotalAverage = 0.0;

                    if (form_type == 2) {
                        classTotalAverage = StudentAverage.classForm2ColumnTotalValue(context, form2ValuesTitle.getForm2ValuesTitleUUID());
                    } else if (form_type == 3) {
                        classTotalAverage = StudentAverage.classForm3ColumnTotalValue(context, form2ValuesTitle.getForm2ValuesTitleUUID());
                    }

                    TextView tvTAverageVal = new TextView(context);
                    // Unlike the class average, a column total of 0 prints as 0 rather than blank.
                    if(classTotalAverage == Math.floor(classTotalAverage) && !Double.isInfinite(classTotalAverage)) {
                        tvTAverageVal.setText(String.valueOf((int) classTotalAverage));
                    }else{
                        DecimalFormat f = new DecimalFormat("##.00");
                        tvTAverageVal.setText(f.format(classTotalAverage));
                    }
                    tvTAverageVal.setBackgroundResource(R.drawable.cellborder_black);
                    tvTAverageVal.setPadding(5,5,5,5);
                    tvTAverageVal.setTextSize(8);
                    tvTAverageVal.setMaxLines(1);
                    tvTAverageVal.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvTAverageVal.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    TableRow.LayoutParams lp7 = new TableRow.LayoutParams(valueColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
                    tvTAverageVal.setLayoutParams(lp7);

                    footerTableRow.addView(tvTAverageVal);
                }

                // Pads the footer with the same count of blank cells as the header and student
                // rows.
                if(form2ValuesTitleList.size() < maxTitleColumns){
                    int missingTitles = maxTitleColumns - form2ValuesTitleList.size();
                    for(int i = 0; i <= missingTitles; i++){
                        footerTableRow.addView(addTextViewTitle("", context, valueColumnWidth));
                    }
                }
                rootTableLayout.addView(footerTableRow);
                // The finished table goes into the container view of the inflated layout.
                container.addView(rootTableLayout);
            }
        };
        return page;
    }


    /**
     * Dark header-style cell whose width is passed in, so the footer can use widths other than the
     * value column width; text is small, upper-case and at most two lines.
     */
    private TextView addTextViewTitle(String form2ValuesTitleName, Context context, int w){
        TextView tvForm2ValuesTitleName = new TextView(context);
        tvForm2ValuesTitleName.setText(form2ValuesTitleName);
        tvForm2ValuesTitleName.setBackgroundResource(R.drawable.cellborder_black);
        tvForm2ValuesTitleName.setPadding(5,5,5,5);
        tvForm2ValuesTitleName.setTextSize(6);
        tvForm2ValuesTitleName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tvForm2ValuesTitleName.setMaxLines(2);
        tvForm2ValuesTitleName.setAllCaps(true);
        tvForm2ValuesTitleName.setTextColor(context.getResources().getColor(R.color.colorWhite));
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(w, TableRow.LayoutParams.MATCH_PARENT);
        tvForm2ValuesTitleName.setLayoutParams(lp2);
        return tvForm2ValuesTitleName;
    }


    /**
     * Round photo bordered in the light primary colour. A null URI or the literal text null shows
     * the placeholder drawable instead. Its 50 by 50 size fits the 60-pixel photo cell after 5
     * pixels of padding on each side.
     */
    private CircleImageView addStudentImage(String studentImageUri, Context context){
        CircleImageView ivStudentImage = new CircleImageView(context);
        ivStudentImage.setBorderWidth(1);
        ivStudentImage.setBorderColor(context.getResources().getColor(R.color.colorPrimaryLight));

        if(studentImageUri == null || studentImageUri.equals("null")) {
            ivStudentImage.setImageResource(R.drawable.img_student_small);
        }else{
            ivStudentImage.setImageURI(Uri.parse(studentImageUri));
        }

        TableRow.LayoutParams lp = new TableRow.LayoutParams(50, 50);
        ivStudentImage.setLayoutParams(lp);
        return ivStudentImage;
    }

    /**
     * Average cell for a student row; width averageColumnWidth matches the header's average
     * column.
     */
    private TextView addTextViewStudentAverage(String txtStudentAverage, Context context){
        TextView tvStudentAverage = new TextView(context);
        tvStudentAverage.setText(txtStudentAverage);
        tvStudentAverage.setBackgroundResource(R.drawable.cellborder);
        tvStudentAverage.setPadding(5,5,5,5);
        tvStudentAverage.setTextSize(8);
        tvStudentAverage.setGravity(Gravity.CENTER_VERTICAL);
        tvStudentAverage.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tvStudentAverage.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        TableRow.LayoutParams lp4 = new TableRow.LayoutParams(averageColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
        tvStudentAverage.setLayoutParams(lp4);
        return tvStudentAverage;
    }

    /**
     * Name cell, upper-cased and centred vertically, sized to the name column.
     */
    private TextView addTextViewStudentName(String txtStudentName, Context context){
        TextView tvStudentName = new TextView(context);
        tvStudentName.setText(txtStudentName);
        tvStudentName.setBackgroundResource(R.drawable.cellborder);
        tvStudentName.setPadding(5,5,5,5);
        tvStudentName.setAllCaps(true);
        tvStudentName.setGravity(Gravity.CENTER_VERTICAL);
        tvStudentName.setTextSize(8);
        tvStudentName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(nameColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
        tvStudentName.setLayoutParams(lp3);
        return tvStudentName;
    }

    /**
     * Student number cell, limited to one line so a long number can't make the row taller.
     */
    private TextView addTextViewStudentNumber(String txtStudentNumber, Context context){
        TextView tvStudentNo = new TextView(context);
        tvStudentNo.setText(txtStudentNumber);
        tvStudentNo.setBackgroundResource(R.drawable.cellborder);
        tvStudentNo.setPadding(5,5,5,5);
        tvStudentNo.setTextSize(8);
        tvStudentNo.setGravity(Gravity.CENTER_VERTICAL);
        tvStudentNo.setMaxLines(1);
        tvStudentNo.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(numberColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
        tvStudentNo.setLayoutParams(lp2);
        return tvStudentNo;
    }

    /**
     * Text value cell for type-3 forms, sized to match the title columns above it.
     */
    private TextView addTextViewStudentValue(String txtValue, Context context){
        TextView tvValue = new TextView(context);
        tvValue.setText(txtValue);
        tvValue.setBackgroundResource(R.drawable.cellborder);
        tvValue.setPadding(5,5,5,5);
        tvValue.setTextSize(8);
        tvValue.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tvValue.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(valueColumnWidth, TableRow.LayoutParams.MATCH_PARENT);
        tvValue.setLayoutParams(lp2);
        return tvValue;
    }


    /**
     * Returns the pages in print order; the caller renders them. Nothing is drawn here, since each
     * page builds its views when rendered.
     */
    public List<AbstractViewRenderer> generatePDF() {
        List<AbstractViewRenderer> pages = new ArrayList<>();
        String period_uuid = Functions.getPeriodUUIDSharedPreferences(mContext);
        // Titles are filtered by the period kept in shared preferences as well as by the form.
        List<Form2ValuesTitle> f2vtitleList = Form2ValuesTitle.listForm2Titles(mContext, period_uuid, formUUID);

        // Titles are split by maxTitleColumns and students by studentsPerPage, so each page holds
        // at most 11 value columns and 28 student rows.
        List<List<Form2ValuesTitle>> chunkedForm2ValuesTitleList = Functions.chunkList(f2vtitleList, maxTitleColumns);
        List<List<Student>> chunkedStudentList = Functions.chunkList(studentList, studentsPerPage);

        // The form type picks which queries, averages and cell kinds every page uses; it is passed
        // down rather than stored.
        int form_type = Form.getFormType(mContext, formUUID);
        int totalNumberOfPage = 0;
        // The count is the number of student chunks times the number of title chunks, so one
        // student chunk and one title chunk give 1, which each page treats as a single page. With
        // 30 students and 5 titles the students make 2 chunks and the titles 1, giving 2.
        totalNumberOfPage += chunkedStudentList.size();
        totalNumberOfPage *= chunkedForm2ValuesTitleList.size();

        int pageIndex = 0;
        // Title chunks form the outer loop, so every student chunk is printed for the first group
        // of columns before moving to the next group. With 2 student chunks and 2 title chunks,
        // pages 0 and 1 share the first titles and pages 2 and 3 the rest.
        for (List<Form2ValuesTitle> form2ValuesTitleList : chunkedForm2ValuesTitleList) {
            for (final List<Student> studentList : chunkedStudentList) {
                AbstractViewRenderer page = addNewPage(studentList, form2ValuesTitleList, form_type, pageIndex, totalNumberOfPage);
                // Asks the renderer not to reuse a bitmap between pages, so each page is drawn
                // into its own bitmap.
                page.setReuseBitmap(false);
                pages.add(page);
                pageIndex++;
            }
        }

        return pages;
    }
}
