/*
 * Saves and reads one boolean, numeric_keypad_next_student, in the shared preferences file
 * "teachpad_sp". The file is named apart from the key, so other keys could share it. It reads
 * false until set.
 */
package com.torvavia.teachernotebook.functions;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesController {

    public static void setNumericValueNextStudent(Context context, boolean value){
        SharedPreferences sharedPreferences = context.getSharedPreferences("teachpad_sp", Context.MODE_PRIVATE);
        final SharedPreferences.Editor target = sharedPreferences.edit();
        target.putBoolean("numeric_keypad_next_student", value);
        target.apply();
    }
    public static boolean isNumericValueNextStudent(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("teachpad_sp", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("numeric_keypad_next_student", false);
    }

}
