/*
 * Stores session values, IDs, UI flags and counters in the app's default SharedPreferences through
 * one instance per process. Callers write SharedPreferencesHelper(context), which the companion's
 * invoke turns into a lazily built singleton. Building that instance also loads the preferences
 * object into the companion field that every accessor reads. Each save method opens an editor,
 * writes one key and commits it, and each property reads that key back with a fixed default. Until
 * invoke has run once, prefs is null, so reads return null and saves do nothing.
 */
package com.torvavia.teachernotebook.util

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class SharedPreferencesHelper {
    companion object {
        /**
         * Every accessor reads this field and only builderHelper sets it; because it sits in the
         * companion, it stays filled for the rest of the process once the singleton exists.
         */
        private var prefs: SharedPreferences? = null

        /**
         * Volatile lets the unlocked first read in invoke see an instance that another thread has
         * published.
         */
        @Volatile
        private var instance: SharedPreferencesHelper? = null
        private val LOCK = Any()

        /**
         * Double-checked locking: the fast path returns the existing instance without taking the
         * lock, and the second check inside the lock stops two threads from both building one.
         * Only the first caller's context is used; later contexts are ignored.
         */
        operator fun invoke(context: Context): SharedPreferencesHelper {
            return instance ?: synchronized(LOCK) {
                instance ?: builderHelper(context).also {
                    instance = it
                }
            }
        }

        /**
         * Loads the default preferences before returning the instance, so prefs is non-null once
         * invoke completes.
         */
        private fun builderHelper(context: Context): SharedPreferencesHelper {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return SharedPreferencesHelper()
        }
    }

    //LogOut
    fun logOut() {
        // clear removes every entry in the default preferences file, not only the keys this class
        // writes, so any other settings kept there are lost too.
        val editor = prefs?.edit()
        editor?.clear()
        // commit writes synchronously on the calling thread, and its Boolean result is dropped
        // here and in every save method below.
        editor?.commit()
    }

    //Purchase Time
    fun savePurchaseTime(time: Long) {
        val editor = prefs?.edit()
        editor?.putLong("purchase_time", time)
        editor?.commit()
    }

    /**
     * Read properties are nullable because prefs may be null; once prefs is set, a key that was
     * never saved reads as the given default, here 0L.
     */
    val purchaseTime get() = prefs?.getLong("purchase_time", 0L)

    //UserID
    fun saveUserID(userID: Long) {
        val editor = prefs?.edit()
        editor?.putLong("user_uuid", userID)
        editor?.commit()
    }

    val userID get() = prefs?.getLong("user_uuid", 0)

    //Email
    fun saveUserEmail(userEmail: String) {
        val editor = prefs?.edit()
        editor?.putString("user_email", userEmail)
        editor?.commit()
    }

    val userEmail get() = prefs?.getString("user_email", "")

    //Token
    fun saveToken(token: String) {
        val editor = prefs?.edit()
        editor?.putString("user_token", token)
        editor?.commit()
    }

    /**
     * A token that was never saved reads as the four-letter string "null", not Kotlin null; real
     * null comes only when prefs is unset.
     */
    val token get() = prefs?.getString("user_token", "null")

    //User Rank
    fun saveUserRank(rank: Int) {
        val editor = prefs?.edit()
        editor?.putInt("user_rank", rank)
        editor?.commit()
    }

    /**
     * A rank that was never saved reads as 3, not 0.
     */
    val userRank get() = prefs?.getInt("user_rank", 3)

    //School ID
    fun saveSchoolID(schoolID: Long) {
        val editor = prefs?.edit()
        editor?.putLong("school_uuid", schoolID)
        editor?.commit()
    }

    val schoolID get() = prefs?.getLong("school_uuid", 0)

    //Class ID
    fun saveClassID(classID: Long) {
        val editor = prefs?.edit()
        editor?.putLong("class_uuid", classID)
        editor?.commit()
    }

    val classID get() = prefs?.getLong("class_uuid", 0)

    //Lesson ID
    fun saveLessonID(lessonID: Long) {
        val editor = prefs?.edit()
        editor?.putLong("lesson_uuid", lessonID)
        editor?.commit()
    }

    val lessonID get() = prefs?.getLong("lesson_uuid", 0)

    //Period ID
    fun savePeriodID(periodID: Long) {
        val editor = prefs?.edit()
        editor?.putLong("period_uuid", periodID)
        editor?.commit()
    }

    val periodID get() = prefs?.getLong("period_uuid", 0)

    //Form 2 Title ID
    fun saveForm2TitleID(form2TitleID: Long) {
        val editor = prefs?.edit()
        editor?.putLong("form2_title_uuid", form2TitleID)
        editor?.commit()
    }

    val form2TitleID get() = prefs?.getLong("form2_title_uuid", 0)

    //Ads Count
    fun saveAdsCount(count: Int) {
        val editor = prefs?.edit()
        editor?.putInt("ads_count", count)
        editor?.commit()
    }

    val adsCount get() = prefs?.getInt("ads_count", 0)

    //Time Table Color Index
    fun saveTimeTableColor(colorIndex: Int) {
        val editor = prefs?.edit()
        editor?.putInt("time_table_color", colorIndex)
        editor?.commit()
    }

    val timeTableColor get() = prefs?.getInt("time_table_color", 0)

    //Guide
    fun saveGuideSchool(isShow: Boolean) {
        val editor = prefs?.edit()
        editor?.putBoolean("guide_school_create", isShow)
        editor?.commit()
    }

    val guideSchool get() = prefs?.getBoolean("guide_school_create", false)

    fun saveGuideClass(isShow: Boolean) {
        val editor = prefs?.edit()
        editor?.putBoolean("guide_class_create", isShow)
        editor?.commit()
    }

    val guideClass get() = prefs?.getBoolean("guide_class_create", false)

    //RandomVoice
    fun saveRandomVoice(randomVoice: Boolean) {
        val editor = prefs?.edit()
        editor?.putBoolean("random_voice", randomVoice)
        editor?.commit()
    }

    val randomVoice get() = prefs?.getBoolean("random_voice", false)

    //Current Day Widget
    fun saveCurrentDay(day: Int) {
        val editor = prefs?.edit()
        editor?.putInt("current_day", day)
        editor?.commit()
    }

    val currentDay get() = prefs?.getInt("current_day", 1)


    //Current Day Widget
    fun saveCurrentDayWidget2(day: Int) {
        val editor = prefs?.edit()
        editor?.putInt("current_day2", day)
        editor?.commit()
    }

    /**
     * Kept under its own key, current_day2, so this day and currentDay change independently; both
     * default to 1.
     */
    val currentDayWidget2 get() = prefs?.getInt("current_day2", 1)

    //Notification
    fun saveNotification(isShow: Boolean) {
        val editor = prefs?.edit()
        editor?.putBoolean("notification", isShow)
        editor?.commit()
    }

    val notification get() = prefs?.getBoolean("notification", false)

    // Kotlin callers also read these values through getter calls; the JVM names keep them apart
    // from the properties' own getters.
    @JvmName("purchaseTimeValue") fun getPurchaseTime() = purchaseTime
    @JvmName("userEmailValue") fun getUserEmail() = userEmail
    @JvmName("tokenValue") fun getToken() = token
    @JvmName("userRankValue") fun getUserRank() = userRank
    @JvmName("schoolIDValue") fun getSchoolID() = schoolID
    @JvmName("classIDValue") fun getClassID() = classID
    @JvmName("lessonIDValue") fun getLessonID() = lessonID
    @JvmName("periodIDValue") fun getPeriodID() = periodID
    @JvmName("currentDayValue") fun getCurrentDay() = currentDay


}
