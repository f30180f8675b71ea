/*
 * Drives the log-in, sign-up, password-reset, Google sign-in and legacy-user flows of the start
 * screens under Robolectric, against the replacement server that ServerRule starts for each test.
 * Each test reaches a screen through AccountSteps, types into fields by id and presses buttons. It
 * then checks the error on a field, the texts of a dialog, or the activity that opens next and the
 * e-mail saved in shared preferences. Fields keep what was typed, so consecutive errorAfter calls
 * build on each other. Each call adds one input and checks the next validation message in order.
 */
package com.torvavia.teachernotebook

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText

import com.torvavia.teachernotebook.AccountSteps.click
import com.torvavia.teachernotebook.AccountSteps.error
import com.torvavia.teachernotebook.AccountSteps.type
import com.torvavia.teachernotebook.functions.Functions
import com.torvavia.teachernotebook.ui.login.SyncActivity
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A fresh server per test; A5 reads the reset code straight from rule.server instead of from
     * any mail.
     */
    @get:Rule
    val rule = ServerRule()

    /**
     * A getter, so each read builds a new helper over the application context and sees what the
     * app has saved by then.
     */
    private val prefs get() = SharedPreferencesHelper(RuntimeEnvironment.getApplication())

    /** Types the values into the form's fields, presses the button and returns the error the field shows. */
    private fun errorAfter(activity: Activity, button: Int, field: Int, vararg values: Pair<Int, String>): String? {
        // With no values only the click runs, which checks the error shown for an empty form.
        values.forEach { (id, text) -> type(activity, id, text) }
        click(activity, button)
        return error(activity, field)
    }

    @Test
    fun `A2 log in with e-mail`() {
        AccountSteps.createAccount("ayse@example.com", "secret1")
        val login = AccountSteps.start()
        val b = R.id.buttonLogin
        // The four checks run in order on the same form: nothing typed, then an incomplete
        // address, then a valid address with an empty password, then a five-character password,
        // one short of the six the message asks for.
        assertEquals("E-posta adresi boş olamaz!", errorAfter(login, b, R.id.etEmail))
        assertEquals("E-posta adresi geçersiz lütfen kontrol ediniz!", errorAfter(login, b, R.id.etEmail, R.id.etEmail to "ayse@"))
        assertEquals("Şifreniz boş olamaz!", errorAfter(login, b, R.id.etPassword, R.id.etEmail to "ayse@example.com"))
        assertEquals("Şifreniz en az 6 karakter veya daha fazla olmalı!", errorAfter(login, b, R.id.etPassword, R.id.etPassword to "short"))

        // Both failures come from the server: an address with no account, and a known address with
        // a wrong password. Each shows a failure dialog with the message, which confirm_button
        // dismisses before the next round.
        for ((email, message) in listOf("ali@example.com" to "Bu e-posta adresiyle kayıtlı üye bulunamadı!", "ayse@example.com" to "Şifre hatalı!")) {
            type(login, R.id.etEmail, email)
            type(login, R.id.etPassword, "wrong-password")
            click(login, b)
            // The answer arrives asynchronously, so the test waits for the message before reading
            // the texts.
            AccountSteps.waitForText(login, message)
            assertTrue(AppDriver.texts(login).containsAll(listOf("Başarısız", message)))
            click(login, R.id.confirm_button)
        }

        // The address from the last loop round is still in its field, so only the password is
        // retyped.
        type(login, R.id.etPassword, "secret1")
        click(login, b)
        // A successful log-in opens MainActivity and stores the account's address, read back
        // through the helper.
        assertEquals(MainActivity::class.java, AccountSteps.next(login).javaClass)
        assertEquals("ayse@example.com", prefs.getUserEmail())
    }

    @Test
    fun `A3 Google sign-in, unavailable here, ends in an error dialog`() {
        val login = AccountSteps.start()
        // The SignInButton hands on the clicks of the button inside it.
        AccountSteps.click(login.findViewById<ViewGroup>(R.id.btnGoogleSignIn).getChildAt(0))
        // The progress text shows as soon as the click starts sign-in, before any result comes
        // back.
        assertTrue(AppDriver.texts(login).contains("Kullanıcı bilgileri alınıyor"))
        // The library's sign-in activity answers at once when Google Play services are missing.
        val signIn = shadowOf(login).nextStartedActivityForResult
        // Running the started intent lets that activity finish with its result. The code and
        // intent are then fed back to the log-in activity, as the system would deliver them.
        val hub = AppDriver.launch(signIn.intent)
        shadowOf(login).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        // The failed result ends in the failure dialog rather than the main screen.
        assertTrue(AppDriver.texts(login).contains("Başarısız"))
    }

    @Test
    fun `A4 sign up`() {
        val login = AccountSteps.start()
        // The sign-up fields are then found on the same activity, so the form ids below belong to
        // the switched form.
        click(login, R.id.buttonCreate)
        val b = R.id.buttonSignUp
        // The same chain as in A2, extended by the second password field. Once "123456" is typed,
        // the empty repeat field errors, and "654321" then fails the match.
        assertEquals("E-posta adresi boş olamaz!", errorAfter(login, b, R.id.etEmail))
        assertEquals("E-posta adresi geçersiz lütfen kontrol ediniz!", errorAfter(login, b, R.id.etEmail, R.id.etEmail to "veli"))
        assertEquals("Şifreniz boş olamaz!", errorAfter(login, b, R.id.etPassword, R.id.etEmail to "veli@example.com"))
        assertEquals("Şifreniz en az 6 karakter veya daha fazla olmalı!", errorAfter(login, b, R.id.etPassword, R.id.etPassword to "12345"))
        assertEquals("Şifrenizi tekrar yazınız boş olamaz!", errorAfter(login, b, R.id.etPassword2, R.id.etPassword to "123456"))
        assertEquals("Şifreniz uyuşmuyor, kontrol ediniz!", errorAfter(login, b, R.id.etPassword2, R.id.etPassword2 to "654321"))

        // Retyping the repeat field to match leaves every field valid, so the press creates the
        // account.
        type(login, R.id.etPassword2, "123456")
        click(login, b)
        assertEquals(MainActivity::class.java, AccountSteps.next(login).javaClass)
        assertEquals("veli@example.com", prefs.getUserEmail())
    }

    @Test
    fun `A5 forgot password, then log in with the new one`() {
        AccountSteps.createAccount("can@example.com", "oldpass")
        val login = AccountSteps.start()
        click(login, R.id.tvForgetPassword)
        type(login, R.id.etMail, "can@example.com")
        click(login, R.id.btnReset)
        // Each step of the reset waits for the next form's button, which appears only after the
        // server answers.
        AccountSteps.waitForView(login, R.id.btnConfirmPassword)

        // The code comes from the server's record for that address and is typed into the same
        // password field id.
        type(login, R.id.etPassword, rule.server.resetCode("can@example.com"))
        click(login, R.id.btnConfirmPassword)
        AccountSteps.waitForView(login, R.id.btnUpdatePassword)

        type(login, R.id.etPassword, "newpass")
        type(login, R.id.etPassword2, "newpass")
        click(login, R.id.btnUpdatePassword)
        AccountSteps.waitForText(login, "Şifreniz başarıyla güncellendi!")
        click(login, R.id.confirm_button)
        // Dismissing the success dialog returns to the log-in form.
        AccountSteps.waitForView(login, R.id.buttonLogin)

        // The log-in form comes back filled with the address and the new password, so one press
        // logs in with them.
        assertEquals("can@example.com", AccountSteps.find<EditText>(login, R.id.etEmail).text.toString())
        assertEquals("newpass", AccountSteps.find<EditText>(login, R.id.etPassword).text.toString())
        click(login, R.id.buttonLogin)
        assertEquals(MainActivity::class.java, AccountSteps.next(login).javaClass)
    }

    @Test
    fun `A6 the legacy default user creates an account`() {
        // The user id is saved as "default" before fresh() and the launch, so the launcher shows
        // the create-user form this test fills.
        Functions.setUserUUIDSharedPreferences(RuntimeEnvironment.getApplication(), "default")
        AccountSteps.fresh()
        val start = AppDriver.start()
        // The same button id first opens the form and then, pressed again, submits it.
        click(start, R.id.btnCreateUser)
        type(start, R.id.etEmail, "eski@example.com")
        type(start, R.id.etPassword, "123456")
        type(start, R.id.etPassword2, "123456")
        click(start, R.id.btnCreateUser)
        // Creating the account leads to SyncActivity and a toast; the text of the latest toast is
        // checked.
        assertEquals(SyncActivity::class.java, AccountSteps.next(start).javaClass)
        assertEquals("Başarıyla kayıt oldunuz tebrikler", ShadowToast.getTextOfLatestToast())
    }
}
