/*
 * Tests of the mine page, both as page 1 of MainActivity's pager and inside MineActivity. They
 * cover measuring and clearing the cache, the saved switch, a row hidden by channel, the about,
 * privacy and agreement screens, feedback, and the login and VIP rows shown when payment is on.
 * The helpers idle the main looper after each click, so posted UI work is done before any
 * assertion. start() builds whichever screen was launched last from its recorded intent.
 * App.channel, the pay switch and the current user are static, so reset restores them after each
 * test.
 */
package com.fentavel.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.utils.PayUtils;
import com.fentavel.tools.common.App;
import com.fentavel.tools.ui.mime.main.MainActivity;
import com.fentavel.tools.ui.mime.main.MineActivity;
import com.fentavel.tools.ui.mime.main.fra.MyMainFragment;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.bean.UserInfo;
import com.viterbibi.module_user.manager.UserManager;
import com.vtb.cejuceliang.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The mine page, in the main pager (rb_my) and in MineActivity. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    @After
    public void reset() {
        // Putting the channel back to the build flavour keeps a channel set by one test out of the
        // others.
        App.channel = BuildConfig.FLAVOR;
        PayUtils.setPayEnabled(false);
        UserManager.getInstance().setCurrentUser(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * idle() comes first so the pager's fragments are attached. Then the first MyMainFragment
     * among the activity's fragments gives the page view.
     */
    private static View page(FragmentActivity a) {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment) return f.requireView();
        }
        throw new AssertionError("no mine page");
    }

    private static MineActivity mine() {
        return Robolectric.buildActivity(MineActivity.class).setup().get();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Activity start(Activity from) throws Exception {
        // The recorded intent names the class to build. Passing the intent on lets the new screen
        // read its extras. If nothing was started, getNextStartedActivity returns null and this
        // fails.
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
    }

    private static View root(Activity a) {
        // The content root lets text lookups cover the whole layout of a started screen.
        return a.findViewById(android.R.id.content);
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The button's handler may post work, so the looper idles before anything is checked.
        idle();
    }

    @Test
    public void cacheIsMeasuredAndClearedOnlyOnConfirm() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File in = new File(app.getCacheDir(), "a"), ex = new File(app.getExternalCacheDir(), "b");
        // 1 MiB internal plus 209716 bytes external is 1258292 bytes, just over 1.2 MiB. So the
        // shown size is 1.2MB whether it is rounded or cut to one decimal.
        Files.write(in.toPath(), new byte[1 << 20]);
        Files.write(ex.toPath(), new byte[209716]);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(root(a), R.id.rb_my);
        assertEquals(1, ((ViewPager2) a.findViewById(R.id.main_page)).getCurrentItem());
        View p = page(a);
        assertEquals("1.2MB", text(p, R.id.tv_cache));

        click(p, R.id.ll_mine_clear);
        // Cancelling must leave both files and the shown size as they were.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(in.exists() && ex.exists());
        assertEquals("1.2MB", text(p, R.id.tv_cache));

        click(p, R.id.ll_mine_clear);
        // Confirming deletes the files in both the internal and external cache, shows a toast and
        // sets the size to 0KB.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(in.exists() || ex.exists());
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        assertEquals("0KB", text(p, R.id.tv_cache));

        // Inside the pager, the back button finishes MainActivity itself.
        click(p, R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void gxhSwitchIsKeptAcrossRestartAndPayRowsHide() {
        View p = page(mine());
        // With payment off, as reset leaves it, the login and VIP rows are gone.
        assertEquals(View.GONE, p.findViewById(R.id.clLogin).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.ll_vip).getVisibility());
        SwitchCompat gxh = p.findViewById(R.id.st_gxh);
        // The switch starts checked. After one click, a fresh MineActivity shows it unchecked, so
        // the choice is saved rather than held in the view.
        assertTrue(gxh.isChecked());
        gxh.performClick();
        assertFalse(((SwitchCompat) page(mine()).findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void huaweiChannelHidesGxhRow() {
        assertEquals(View.VISIBLE, page(mine()).findViewById(R.id.ll_gxh).getVisibility());
        // The channel is read when the page is built, so only a page built after the change hides
        // the row.
        App.channel = "huawei";
        assertEquals(View.GONE, page(mine()).findViewById(R.id.ll_gxh).getVisibility());
    }

    @Test
    public void aboutPrivacyAndAgreementShowTheirTexts() throws Exception {
        MineActivity a = mine();
        View p = page(a);
        click(p, R.id.ll_mine_about_us);
        // The about screen shows the app name and version on two lines of one text view.
        assertEquals("手机测距测量仪\n版本 1.7", text(root(start(a)), R.id.tv_text));

        // Privacy and agreement are shown by a screen with a title and a body text, and its back
        // button finishes it.
        click(p, R.id.ll_mine_yinsi);
        View doc = root(start(a));
        assertEquals("隐私政策", text(doc, R.id.tv_title));
        assertTrue(text(doc, R.id.tv_text).startsWith("手机测距测量仪（以下简称“本应用”）由Example Company提供"));

        click(p, R.id.ll_mine_tiaokuan);
        Activity agreement = start(a);
        doc = root(agreement);
        assertEquals("用户协议", text(doc, R.id.tv_title));
        assertTrue(text(doc, R.id.tv_text).startsWith("欢迎使用手机测距测量仪。本协议是您与Example Company之间"));
        click(doc, R.id.iv_back);
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsTheRest() throws Exception {
        MineActivity a = mine();
        click(page(a), R.id.ll_mine_message);
        Activity f = start(a);
        // An empty submission gives a toast and the screen stays open.
        click(root(f), R.id.btn_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());

        ((EditText) f.findViewById(R.id.et_content)).setText(" 很好用 ");
        click(root(f), R.id.btn_submit);
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT. The feedback text is
        // trimmed before sending, and the screen then finishes.
        Intent send = shadowOf(f).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(f.isFinishing());
    }

    @Test
    public void paymentOnShowsLoginAndVipRowsAndTheSignedInNickname() {
        // With payment on, the login and VIP rows show. Signed out, the nickname view holds the
        // login prompt.
        PayUtils.setPayEnabled(true);
        ActivityController<MineActivity> c = Robolectric.buildActivity(MineActivity.class).setup();
        View p = page(c.get());
        assertEquals("登陆/注册", text(p, R.id.tv_nick_name));
        click(p, R.id.clLogin);
        assertEquals(LoginActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        click(p, R.id.ll_vip);
        assertEquals(VipActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());

        UserManager.getInstance().setCurrentUser(new UserInfo("1", "小明"));
        // Pausing and resuming makes the page read the newly signed-in user. The same view p is
        // checked, so the page is updated in place.
        c.pause().resume();
        assertEquals("小明", text(p, R.id.tv_nick_name));
        click(p, R.id.iv_back);
        assertTrue(c.get().isFinishing());
    }
}
