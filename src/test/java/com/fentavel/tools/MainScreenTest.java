/*
 * Robolectric tests of MainActivity. They cover its two-page pager that only the radio buttons
 * switch, the home page's tool labels and weather prompt, and the mine icon leading to
 * MineActivity. They also cover the generated binding of the home layout, the VIP flag on resume,
 * and the loading dialog. UserManager keeps its current user in a singleton shared by every test,
 * so signOut clears it after each one.
 */
package com.fentavel.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.utils.SpUtils;
import com.fentavel.tools.databinding.FraMainOneBinding;
import com.fentavel.tools.databinding.FraMainOneBindingImpl;
import com.fentavel.tools.ui.mime.main.MainActivity;
import com.fentavel.tools.ui.mime.main.MineActivity;
import com.fentavel.tools.ui.mime.main.fra.MyMainFragment;
import com.viterbibi.module_user.bean.UserInfo;
import com.viterbibi.module_user.manager.UserManager;
import com.vtb.cejuceliang.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void signOut() {
        // Without this, a user signed in by one test would still be signed in during the next.
        UserManager.getInstance().setCurrentUser(null);
    }

    @Test
    public void pagesChangeOnlyWithTheRadioButtons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        // Two pages with user input turned off: swiping is disabled, so page changes come only
        // from the radio buttons.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertFalse(pager.isUserInputEnabled());

        activity.findViewById(R.id.rb_my).performClick();
        // The page change is posted, so the looper must idle before the current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // "f1" is the FragmentStateAdapter tag of page 1, which is expected to hold the mine page.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f1") instanceof MyMainFragment);

        activity.findViewById(R.id.rb_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void homePageShowsTheToolsAndTheWeatherPrompt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        // getRootView widens the search to the whole window, so labels outside constraintLayout
        // are found too.
        collectTexts(activity.findViewById(R.id.constraintLayout).getRootView(), texts);
        // Each label must appear as the full text of some TextView; a label inside a longer text
        // would not count.
        for (String label : new String[]{"尺子", "指南针", "分贝仪", "量角器", "测量工具", "手电筒",
                "放大镜", "高清镜子", "插画校对", "水平仪", "天气预报"}) {
            assertTrue(label, texts.contains(label));
        }
        // Until weather is fetched, the prompt is shown, the weather text keeps its space but
        // stays hidden, and container5 has no children.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_get_weather).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_weather).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.container5)).getChildCount());
    }

    @Test
    public void mineIconOpensMineScreenWhoseBackFinishesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_mine).performClick();
        // Clicking iv_mine is expected to start MineActivity, and its recorded intent is reused to
        // build that screen.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), started.getComponent().getClassName());

        MineActivity mine = Robolectric.buildActivity(MineActivity.class, started).setup().get();
        Fragment page = mine.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(page instanceof MyMainFragment);
        // The fragment's back button finishes its host activity.
        page.requireView().findViewById(R.id.iv_back).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void bindingMapsTaggedViewsAndHandsTheListenerOnToThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FraMainOneBinding binding = FraMainOneBinding.inflate(LayoutInflater.from(activity));
        // inflate returns the generated Impl class. The binding root is the top of
        // constraintLayout's view tree.
        assertTrue(binding instanceof FraMainOneBindingImpl);
        assertSame(binding.getRoot(), binding.constraintLayout.getRootView());
        // The generated binding clears the tags it used to find views, so a mapped view's tag
        // reads null.
        assertNull(binding.ivCompass.getTag());

        List<View> clicked = new ArrayList<>();
        // Passing clicked::add as the listener records every view that reports a click.
        binding.setOnClickListener(clicked::add);
        View[] bound = {binding.imageView3, binding.tvGetWeather, binding.ivCompass, binding.tvDistance,
                binding.tvGradienter, binding.tvIllustration, binding.vTool1, binding.vTool2,
                binding.vTool3, binding.vTool4, binding.vTool5};
        for (View view : bound) {
            view.performClick();
        }
        // Each of the 11 bound views hands its click on once, in the order clicked, so vTool5
        // comes last.
        assertEquals(11, clicked.size());
        assertSame(binding.vTool5, clicked.get(10));
        // ivRuler gets no listener from the binding, so performClick finds none and returns false.
        assertFalse(binding.ivRuler.performClick());
    }

    @Test
    public void resumeRefetchesTheVipUserAndKeepsTheFlagWhenTheFetchFails() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The flag is saved before setup(), so the resume inside setup() sees a signed-in user who
        // has it set.
        SpUtils.putInt(controller.get(), "VIP_PAY", 1);
        UserManager.getInstance().setCurrentUser(new UserInfo("7", "小明"));
        controller.setup();
        // The refetch on resume is not expected to succeed under the test runner, and the saved
        // flag must stay 1 when it does not.
        assertEquals(1, SpUtils.getInt(controller.get(), "VIP_PAY", 0));
    }

    @Test
    public void loadingDialogShowsAndHides() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showLoadingDialog();
        // The same latest dialog is checked after show and after hide.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.hideLoading();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The walk is depth-first. Any TextView subclass, such as a Button, adds its text, and other
     * leaf views are skipped.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
