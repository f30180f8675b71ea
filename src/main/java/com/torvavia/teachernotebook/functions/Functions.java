/*
 * Static helpers for the app. Most methods come in set/get pairs, and each pair stores one value
 * in its own private SharedPreferences file whose name matches the key. The rest convert sp to
 * pixels, check an email string against a regex, split a list into chunks, and query the
 * connectivity and activity services. The class keeps no state of its own; it shares only those
 * preference files, so a getter returns what the matching setter last stored, or that getter's own
 * default.
 */
package com.torvavia.teachernotebook.functions;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.TypedValue;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only static methods and no fields, so nothing here needs an instance or an initialisation call.
 */
public class Functions {

    /*Shared Preferences*/
    public static void setFragmentSharedPreferences(Context context, int previousFragment){
        // The file name and the key are the same literal, and each getter repeats that literal; a
        // setter and getter with different strings would read only the default.
        SharedPreferences sharedPreferences = context.getSharedPreferences("fragment", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putInt("fragment", previousFragment);
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // later in the same process sees the new value, but the write reports no success or
        // failure.
        target.apply();
    }
    public static int getFragmentSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("fragment", Context.MODE_PRIVATE);
        // Reads 0 until a fragment value has been stored.
        return sharedPreferences.getInt("fragment", 0);
    }

    public static void setGuideCreateSchoolSharedPreferences(Context context, boolean guideCreateSchool){
        SharedPreferences sharedPreferences = context.getSharedPreferences("guideCreateSchool", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putBoolean("guideCreateSchool", guideCreateSchool);
        target.apply();
    }
    /**
     * The guide flags all read as false until their setter has run once.
     */
    public static boolean getGuideCreateSchoolSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("guideCreateSchool", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("guideCreateSchool", false);
    }

    public static void setGuideCreateClassSharedPreferences(Context context, boolean guideCreateClass){
        SharedPreferences sharedPreferences = context.getSharedPreferences("guideCreateClass", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putBoolean("guideCreateClass", guideCreateClass);
        target.apply();
    }
    public static boolean getGuideCreateClassSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("guideCreateClass", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("guideCreateClass", false);
    }

    public static void setGuideCreateFormSharedPreferences(Context context, boolean guideCreateForm){
        // This pair uses the string "guideCreareForm" for both file and key, and the getter below
        // repeats it, so renaming it in one place only would make the getter return false.
        SharedPreferences sharedPreferences = context.getSharedPreferences("guideCreareForm", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putBoolean("guideCreareForm", guideCreateForm);
        target.apply();
    }
    public static boolean getGuideCreateFormSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("guideCreareForm", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("guideCreareForm", false);
    }

    public static void setGuideCreateLessonSharedPreferences(Context context, boolean guideCreateLesson){
        SharedPreferences sharedPreferences = context.getSharedPreferences("guideCreateLesson", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putBoolean("guideCreateLesson", guideCreateLesson);
        target.apply();
    }
    public static boolean getGuideCreateLessonSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("guideCreateLesson", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("guideCreateLesson", false);
    }

    public static void setSchoolUUIDSharedPreferences(Context context, String setSchoolUUIDSharedPreferences){
        SharedPreferences sharedPreferences = context.getSharedPreferences("schoolUUID", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putString("schoolUUID", setSchoolUUIDSharedPreferences);
        target.apply();
    }
    public static String getSchoolUUIDSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("schoolUUID", Context.MODE_PRIVATE);
        // An unset UUID comes back as the four-letter text "null", not a Java null, so a check for
        // an unset value has to compare against that text.
        return sharedPreferences.getString("schoolUUID", "null");
    }

    public static void setSeasonUUIDSharedPreferences(Context context, String setSeasonUUIDSharedPreferences){
        SharedPreferences sharedPreferences = context.getSharedPreferences("seasonUUID", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putString("seasonUUID", setSeasonUUIDSharedPreferences);
        target.apply();
    }
    public static String getSeasonUUIDSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("seasonUUID", Context.MODE_PRIVATE);
        return sharedPreferences.getString("seasonUUID", "null");
    }

    public static void setClassUUIDSharedPreferences(Context context, String setClassUUIDSharedPreferences){
        SharedPreferences sharedPreferences = context.getSharedPreferences("classUUID", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putString("classUUID", setClassUUIDSharedPreferences);
        target.apply();
    }
    public static String getClassUUIDSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("classUUID", Context.MODE_PRIVATE);
        return sharedPreferences.getString("classUUID", "null");
    }

    public static void setForm2TitleUUIDSharedPreferences(Context context, String setClassUUIDSharedPreferences){
        // File and key both come from the contract constant, so every reader using that constant
        // sees the same entry.
        SharedPreferences sharedPreferences = context.getSharedPreferences(TeacherNotebookContract.Form2ValuesTitlesEntry.SHARED_PREFERENCES_TITLE_UUID, Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putString(TeacherNotebookContract.Form2ValuesTitlesEntry.SHARED_PREFERENCES_TITLE_UUID, setClassUUIDSharedPreferences);
        target.apply();
    }
    public static String getForm2TitleUUIDSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(TeacherNotebookContract.Form2ValuesTitlesEntry.SHARED_PREFERENCES_TITLE_UUID, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TeacherNotebookContract.Form2ValuesTitlesEntry.SHARED_PREFERENCES_TITLE_UUID, "null");
    }

    public static void setPeriodUUIDSharedPreferences(Context context, String setPeriodUUIDSharedPreferences){
        SharedPreferences sharedPreferences = context.getSharedPreferences("periodUUID", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putString("periodUUID", setPeriodUUIDSharedPreferences);
        target.apply();
    }
    public static String getPeriodUUIDSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("periodUUID", Context.MODE_PRIVATE);
        return sharedPreferences.getString("periodUUID", "null");
    }

    public static void setLessonUUIDSharedPreferences(Context context, String setLessonUUIDSharedPreferences){
        SharedPreferences sharedPreferences = context.getSharedPreferences("lessonUUID", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putString("lessonUUID", setLessonUUIDSharedPreferences);
        target.apply();
    }
    public static String getLessonUUIDSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("lessonUUID", Context.MODE_PRIVATE);
        return sharedPreferences.getString("lessonUUID", "null");
    }

    public static void setUserUUIDSharedPreferences(Context context, String setUserUUIDSharedPreferences){
        SharedPreferences sharedPreferences = context.getSharedPreferences("userUUID", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putString("userUUID", setUserUUIDSharedPreferences);
        target.apply();
    }
    public static String getUserUUIDSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("userUUID", Context.MODE_PRIVATE);
        return sharedPreferences.getString("userUUID", "null");
    }

    public static void setRandomVoice(Context context, int setRandomVoice){
        SharedPreferences sharedPreferences = context.getSharedPreferences("randomVoice", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putInt("randomVoice", setRandomVoice);
        target.apply();
    }
    public static int getRandomVoice(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("randomVoice", Context.MODE_PRIVATE);
        // Reads 0 when nothing has been stored.
        return sharedPreferences.getInt("randomVoice", 0);
    }

    public static void setAppModeSharedPreferences(Context context, int appModeSharedPreferences){
        SharedPreferences sharedPreferences = context.getSharedPreferences("appMode", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putInt("appMode", appModeSharedPreferences);
        target.apply();
    }
    public static int getAppModeSharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("appMode", Context.MODE_PRIVATE);
        // Unlike the other int getters, appMode reads as 1 when nothing has been stored.
        return sharedPreferences.getInt("appMode", 1);
    }

    public static void setCurrentDaySharedPreferences(Context context, int currentDay){
        SharedPreferences sharedPreferences = context.getSharedPreferences("currentDay", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putInt("currentDay", currentDay);
        target.apply();
    }
    public static int getCurrentDaySharedPreferences(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("currentDay", Context.MODE_PRIVATE);
        // currentDay reads as 2 when nothing has been stored.
        return sharedPreferences.getInt("currentDay", 2);
    }

    public static void setInterstitialCount(Context context, int interstitialCount){
        SharedPreferences sharedPreferences = context.getSharedPreferences("interstitialCount", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putInt("interstitialCount", interstitialCount);
        target.apply();
    }
    public static int getInterstitialCount(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("interstitialCount", Context.MODE_PRIVATE);
        // Reads 0 when no count has been stored.
        return sharedPreferences.getInt("interstitialCount", 0);
    }

    public static String getDeviceID(Context context) {
        // Starts as the text "null" and keeps it when no content resolver is available; otherwise
        // it takes whatever Settings.Secure returns for ANDROID_ID.
        String deviceID = "null";
        if (context.getContentResolver() != null) {
            deviceID = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return deviceID;
    }

    /*Formatting*/
    public static float convertSpToPixels(float sp, Context context) {
        // applyDimension multiplies sp by the display's scaledDensity, which includes the user's
        // font scale; for example 14sp at a scaledDensity of 2.0 gives 28.0 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static boolean emailValidator(String email)
    {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        // The pattern is compiled again on every call.
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
        
    }

    /**
     * Returns views from subList, so each chunk shares storage with the input list; writes through
     * a chunk change the input, and structurally changing the input afterwards leaves the chunks
     * undefined under the List contract. For example a size-7 list with chunkSize 3 gives [0,3),
     * [3,6) and [6,7), and an empty list gives an empty result.
     */
    public static <T> List<List<T>> chunkList(List<T> list, int chunkSize) {
        // Without this check a zero size would divide by zero on the next line and would never
        // advance the loop index, and a negative size would pass bad bounds to subList.
        if (chunkSize <= 0) throw new IllegalArgumentException("Invalid chunk size: " + chunkSize);
        // The capacity is only a hint: 7 / 3 gives 2, and the list grows to take the third,
        // shorter chunk.
        List<List<T>> chunkList = new ArrayList<>(list.size() / chunkSize);
        for (int i = 0; i < list.size(); i += chunkSize)
            chunkList.add(list.subList(i, i + chunkSize >= list.size() ? list.size() : i + chunkSize));
        return chunkList;
    }

    /*Network and activity state*/
    public static boolean isNetworkConnected(Context context) {
        // Returns false when the service is missing or no default network is active; otherwise it
        // returns true without checking that network's state any further.
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null;
    }

    /**
     * Matches the class's canonical name, ignoring case, against the base activity of each task
     * that getRunningTasks returns. An activity that sits above another in its task is therefore
     * not found, and on newer platforms the call lists only the caller's own tasks.
     */
    public static Boolean isActivityRunning(Context context, Class activityClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            // Only the task's root activity is compared, not the activity at the top of the task.
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }
}
