package com.veltanor.restrictionsbooth_orth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.veltanor.restrictionsbooth_orth.views.LoginActivity;
import com.veltanor.restrictionsbooth_orth.views.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends BoothTestBase {

    private static LoginActivity typeAndLogin(String code, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_code)).setText(code);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    @Test
    public void rightAccountIsSavedAndOpensMainThenNextStartForwards() throws Exception {
        LoginActivity login = typeAndLogin("veltanor", "pharma2020");
        await(login::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs().getValue("isLogin", false));
        assertEquals("veltanor", prefs().getValue("login_id", ""));
        assertEquals("", prefs().getValue("login_pw", null));
        assertTrue(prefs().getValue("json", "").contains("\"sid\":\"101\""));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("veltanor", text(again, R.id.login_code));
        assertEquals("", text(again, R.id.login_password));
        assertTrue(again.isFinishing());
    }

    @Test
    public void emptyFieldsAreAskedFor() {
        typeAndLogin("", "");
        assertEquals("제약사 코드명을 확인해주세요", dialogMessage());
        typeAndLogin("veltanor", "");
        assertEquals("비밀번호를 확인해주세요", dialogMessage());
        assertFalse(prefs().getValue("isLogin", false));
    }

    @Test
    public void wrongAccountIsRefused() throws Exception {
        LoginActivity login = typeAndLogin("veltanor", "wrong");
        await(() -> dialogMessage() != null);
        assertEquals("정보를 확인해 주세요.", dialogMessage());
        assertFalse(login.isFinishing());
        assertNull(prefs().getValue("json", null));
    }

    @Test
    public void serverDownShowsTheError() throws Exception {
        server.stop();
        LoginActivity login = typeAndLogin("veltanor", "pharma2020");
        await(() -> dialogMessage() != null);
        assertTrue(dialogMessage().contains("connectionError"));
        assertFalse(login.isFinishing());
    }
}
