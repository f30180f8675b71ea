/*
 * Builds the pages of a printable class list as PDF page renderers. generatePDF splits the
 * students into chunks of studentsPerPage and calls addNewPage once per chunk, passing the chunk's
 * index and the total chunk count. Each page is an anonymous AbstractViewRenderer whose initView
 * fills the inflated report layout with a title carrying the class name, a page number offset by
 * pageOffset, and a table with one header row and one row per student. Header and body cells use
 * the same column widths, so the columns line up. Class details, photos and parent details are
 * looked up only when a page's initView runs.
 */
package com.torvavia.teachernotebook.reports;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.Classes;
import com.torvavia.teachernotebook.classes.Student;
import com.torvavia.teachernotebook.classes.StudentImage;
import com.torvavia.teachernotebook.classes.StudentInfo;
import com.torvavia.teachernotebook.functions.Functions;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportClassList {

    /**
     * Sizes in pixels, as the LayoutParams below take them. A full page of 28 rows at 60 plus the
     * 60-high header comes to 1740.
     */
    int headerRowHeight = 60;
    int studentRowHeight = 60;
    int studentsPerPage = 28;
    int fontSize = 11;

    /**
     * A row is 60 + 100 + 475 + 3 × 250 = 1385 wide, and the header has the same width because it
     * uses these widths in the same column order.
     */
    int numberColumnWidth = 100;
    int parentColumnWidth = 250;
    int nameColumnWidth = 475;
    int imageColumnWidth = 60;

    private List<Student> studentList;
    private String classUUID;

    /**
     * Number printed on the first page; later pages of the same report count up from it.
     */
    int pageOffset;
    private Context mContext;

    public ReportClassList(List<Student> studentList, Context mContext, String classUUID, int pageOffset) {
        this.studentList = studentList;
        this.classUUID = classUUID;
        this.pageOffset = pageOffset;
        this.mContext = mContext;
    }

    /**
     * Photo cell: 5 of padding on each side of a 60 × 60 cell leaves exactly 50 × 50, the size
     * addStudentImage gives the photo.
     */
    private LinearLayout addLayoutStudentImage(Context mContextDummy){
        LinearLayout layout = new LinearLayout(mContextDummy);
        layout.setPadding(5,5,5,5);
        layout.setBackgroundResource(R.drawable.cellborder);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new TableRow.LayoutParams(imageColumnWidth, studentRowHeight));
        return layout;
    }

    private CircleImageView addStudentImage(String uri, Context mContextDummy) {
        CircleImageView studentImage = new CircleImageView(mContextDummy);
        studentImage.setBorderWidth(1);
        studentImage.setBorderColor(mContextDummy.getResources().getColor(R.color.colorPrimaryLight));
        // A null reference and the literal text "null" both count as no photo, and the placeholder
        // drawable is shown instead of parsing the text as a Uri.
        if(uri != null && !uri.equals("null")) {
            studentImage.setImageURI(Uri.parse(uri));
        }
        else {
            studentImage.setImageResource(R.drawable.img_student_small);
        }
        studentImage.setLayoutParams(new TableRow.LayoutParams(50, 50));
        return studentImage;
    }

    /**
     * Number cell, stretched to the row height by MATCH_PARENT and limited to one line so a long
     * value cannot make the row taller.
     */
    private TextView addTextViewStudentNumber(String studentNumber, Context mContextDummy){
        TextView number = new TextView(mContextDummy);
        number.setText(studentNumber);
        number.setBackgroundResource(R.drawable.cellborder);
        number.setPadding(5,5,5,5);
        number.setTextSize(8);
        number.setGravity(Gravity.CENTER_VERTICAL);
        number.setMaxLines(1);
        number.setTextColor(mContextDummy.getResources().getColor(R.color.colorPrimary));
        number.setLayoutParams(new TableRow.LayoutParams(numberColumnWidth, TableRow.LayoutParams.MATCH_PARENT));

        return number;
    }

    /**
     * Name cell in the widest column; its text is upper-cased and, unlike the number cell, may
     * wrap.
     */
    private TextView addTextViewStudentName(String studentName, Context mContextDummy){
        TextView name = new TextView(mContextDummy);
        name.setText(studentName);
        name.setBackgroundResource(R.drawable.cellborder);
        name.setPadding(5, 5, 5, 5);
        name.setAllCaps(true);
        name.setGravity(Gravity.CENTER_VERTICAL);
        name.setTextSize(8);
        name.setTextColor(mContextDummy.getResources().getColor(R.color.colorPrimary));
        name.setLayoutParams(new TableRow.LayoutParams(nameColumnWidth, TableRow.LayoutParams.MATCH_PARENT));

        return name;
    }

    /**
     * Shared by the father, mother and phone columns, so all three are parentColumnWidth wide and
     * centred.
     */
    private View addTextViewParent(String parentName, Context mContextDummy) {
        TextView parent = new TextView(mContextDummy);
        parent.setText(parentName);
        parent.setBackgroundResource(R.drawable.cellborder);
        parent.setPadding(5,5,5,5);
        parent.setTextSize(8);
        parent.setGravity(Gravity.CENTER_VERTICAL);
        parent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        parent.setTextColor(mContextDummy.getResources().getColor(R.color.colorPrimary));
        parent.setLayoutParams(new TableRow.LayoutParams(parentColumnWidth, TableRow.LayoutParams.MATCH_PARENT));

        return parent;
    }

    /**
     * The studentList parameter shadows the field, so a page lists only its own chunk. pageNumber
     * is the zero-based chunk index and pageCount is the number of chunks. Nothing is queried
     * until the library calls initView with the inflated report_main_form layout.
     */
    private AbstractViewRenderer addNewPage(final List<Student> studentList, final int pageNumber, final int pageCount) {

        AbstractViewRenderer page = new AbstractViewRenderer(mContext, R.layout.report_main_form) {

            Context mContextDummy = mContext;

            @Override
            protected void initView(View view) {
                LinearLayout container = view.findViewById(R.id.container);
                TextView reportTitle = view.findViewById(R.id.reportTitle);
                TextView pageNumberTextView = view.findViewById(R.id.pageNumber);

                // Looked up once per page rather than once per report, so a three-page list reads
                // the class details three times.
                Classes className = Classes.getClassDetails(mContextDummy, classUUID);
                String className2;
                // A missing class name becomes an empty string, so the title's format argument is
                // never null.
                if(className.getClassName() != null){
                    className2 = className.getClassName();
                }
                else {
                    className2 = "";
                }

                // The resource is formatted with the class name and then parsed as HTML, so markup
                // in it becomes styling. TextUtils.concat below keeps those spans when the page
                // suffix is appended.
                Spanned title = Html.fromHtml(mContextDummy.getString(R.string.report_title_class_list, className2));

                int pageNumberN;
                // Example with pageOffset 5 and three chunks: indices 0, 1 and 2 give titles
                // ending "(1/3)", "(2/3)" and "(3/3)" and page numbers 5, 6 and 7. With a single
                // chunk the title has no suffix and the number is 5, the same as the first page of
                // a longer report.
                if(pageCount > 1){
                    reportTitle.setText(TextUtils.concat(title, "(" + (pageNumber + 1) + "/" + pageCount + ")"));
                    pageNumberN = pageOffset + pageNumber;
                }
                else {
                    reportTitle.setText(title);
                    pageNumberN = pageOffset;
                }

                String pageNumber2 = String.valueOf(pageNumberN);

                pageNumberTextView.setText(pageNumber2);

                // Built in code and added to the layout's container only after every row is in
                // place.
                TableLayout tableForReport = new TableLayout(mContextDummy);
                tableForReport.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                TableRow headerRow = new TableRow(mContextDummy);
                headerRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, headerRowHeight));

                //Add to header row
                TextView noTextView = new TextView(mContextDummy);
                // The "#" header sits over the photo column, so it takes imageColumnWidth. Each
                // header cell below uses the width of the body column it labels.
                noTextView.setText("#");
                noTextView.setBackgroundResource(R.drawable.cellborder_black);
                noTextView.setPadding(5,5,5,5);
                noTextView.setTextSize(10);
                noTextView.setTextColor(mContextDummy.getResources().getColor(R.color.colorWhite));
                noTextView.setLayoutParams(new TableRow.LayoutParams(imageColumnWidth, TableRow.LayoutParams.MATCH_PARENT));

                TextView numberTextView = new TextView(mContextDummy);
                numberTextView.setText(R.string.number_title);
                numberTextView.setBackgroundResource(R.drawable.cellborder_black);
                numberTextView.setPadding(5,5,5,5);
                numberTextView.setTextSize(10);
                numberTextView.setTextColor(mContextDummy.getResources().getColor(R.color.colorWhite));
                numberTextView.setLayoutParams(new TableRow.LayoutParams(numberColumnWidth, TableRow.LayoutParams.MATCH_PARENT));

                TextView nameAndSurnameTextView = new TextView(mContextDummy);
                nameAndSurnameTextView.setText(R.string.name_and_surname_title);
                nameAndSurnameTextView.setBackgroundResource(R.drawable.cellborder_black);
                nameAndSurnameTextView.setPadding(5,5,5,5);
                nameAndSurnameTextView.setTextSize(10);
                nameAndSurnameTextView.setTextColor(mContextDummy.getResources().getColor(R.color.colorWhite));
                nameAndSurnameTextView.setLayoutParams(new TableRow.LayoutParams(nameColumnWidth, TableRow.LayoutParams.MATCH_PARENT));

                TextView fatherNameTextView = new TextView(mContextDummy);
                fatherNameTextView.setText(R.string.fathers_name);
                fatherNameTextView.setBackgroundResource(R.drawable.cellborder_black);
                fatherNameTextView.setPadding(5,5,5,5);
                fatherNameTextView.setTextSize(10);
                fatherNameTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                fatherNameTextView.setTextColor(mContextDummy.getResources().getColor(R.color.colorWhite));
                fatherNameTextView.setLayoutParams(new TableRow.LayoutParams(parentColumnWidth, TableRow.LayoutParams.MATCH_PARENT));

                TextView motherNameTextView = new TextView(mContextDummy);
                motherNameTextView.setText(R.string.mothers_name);
                motherNameTextView.setBackgroundResource(R.drawable.cellborder_black);
                motherNameTextView.setPadding(5,5,5,5);
                motherNameTextView.setTextSize(10);
                motherNameTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                motherNameTextView.setTextColor(mContextDummy.getResources().getColor(R.color.colorWhite));
                motherNameTextView.setLayoutParams(new TableRow.LayoutParams(parentColumnWidth, TableRow.LayoutParams.MATCH_PARENT));

                TextView phoneNumberTextView = new TextView(mContextDummy);
                phoneNumberTextView.setText(R.string.parents_phone_number_title);
                phoneNumberTextView.setBackgroundResource(R.drawable.cellborder_black);
                phoneNumberTextView.setPadding(5,5,5,5);
                phoneNumberTextView.setTextSize(10);
                phoneNumberTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                phoneNumberTextView.setTextColor(mContextDummy.getResources().getColor(R.color.colorWhite));
                phoneNumberTextView.setLayoutParams(new TableRow.LayoutParams(parentColumnWidth, TableRow.LayoutParams.MATCH_PARENT));

                // This order must match the order in which the loop adds cells to each student row
                // (photo, number, name, father, mother, phone); changing one side alone misaligns
                // the labels.
                headerRow.addView(noTextView);
                headerRow.addView(numberTextView);
                headerRow.addView(nameAndSurnameTextView);
                headerRow.addView(fatherNameTextView);
                headerRow.addView(motherNameTextView);
                headerRow.addView(phoneNumberTextView);
                tableForReport.addView(headerRow);

                //Add to student row
                for (Student student : studentList) {
                    // Each student needs two lookups keyed by its UUID, one for the photo Uri and
                    // one for the parent details, and both run while the page initialises.
                    TableRow studentRow = new TableRow(mContextDummy);
                    studentRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, studentRowHeight));

                    String studentImageUri = StudentImage.getStudentImageUriWithStudentUUID(mContextDummy, student.getStudentUUID());

                    LinearLayout studentImageLayout = addLayoutStudentImage(mContextDummy);
                    CircleImageView studentChildImage = addStudentImage(studentImageUri, mContextDummy);
                    studentImageLayout.addView(studentChildImage);
                    studentRow.addView(studentImageLayout);

                    TextView studentNumberTextView2 = addTextViewStudentNumber(String.valueOf(student.getStudentNumber()), mContextDummy);
                    studentRow.addView(studentNumberTextView2);

                    TextView studentNameTextView2 = addTextViewStudentName(student.getStudentName(), mContextDummy);
                    studentRow.addView(studentNameTextView2);

                    StudentInfo studentInfo = StudentInfo.getStudentInfoWithParent(mContextDummy, student.getStudentUUID());

                    // All three parent columns come from this one StudentInfo record, and each
                    // value is passed unchanged to addTextViewParent.
                    String studentFatherName = studentInfo.getStudentInfoFatherName();
                    View studentFatherNameTextView = addTextViewParent(studentFatherName, mContextDummy);
                    studentRow.addView(studentFatherNameTextView);

                    String studentMotherName = studentInfo.getStudentInfoMotherName();
                    View studentMotherNameTextView = addTextViewParent(studentMotherName, mContextDummy);
                    studentRow.addView(studentMotherNameTextView);

                    String studentParentPhoneNumber = studentInfo.getStudentInfoParentPhoneNumber();
                    View studentParentPhoneNumberTextView = addTextViewParent(studentParentPhoneNumber, mContextDummy);
                    studentRow.addView(studentParentPhoneNumberTextView);


                    tableForReport.addView(studentRow);

                }
                container.addView(tableForReport);
            }
        };
        return page;
    }

        /**
         * Returns one renderer per chunk, in student order. Nothing is drawn or queried here; each
         * page fills itself only when its initView runs.
         */
        public List<AbstractViewRenderer> generatePDF( ) {

            List<AbstractViewRenderer> pages = new ArrayList<>();

            // pageCount is the number of chunks returned. For example, if 60 students come back as
            // runs of at most 28, the chunks hold 28, 28 and 4 students and there are 3 pages. If
            // no chunks come back, the returned list is empty.
            List<List<Student>> chunkedList = Functions.chunkList(studentList, studentsPerPage);

            int pageCount = chunkedList.size();

            // Zero-based chunk index: addNewPage adds 1 to it for the title and adds it to
            // pageOffset for the printed number.
            int pageNumberN = 0;

            for (List<Student> studentList1 : chunkedList) {
                AbstractViewRenderer page =
                       addNewPage(studentList1, pageNumberN, pageCount);
                // Bitmap reuse is switched off on every page before the page is collected.
                page.setReuseBitmap(false);
                pages.add(page);
                pageNumberN = pageNumberN + 1;

            }

            return pages;
        }


}
