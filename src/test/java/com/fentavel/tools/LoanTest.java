/*
 * Checks the loan tools at three levels. First RateUtils is checked against hand-worked figures.
 * Then LoanPresenterImpl is checked as it splits schedules into yearly records. Last comes the
 * three-tab calculator fragment with its result screens. The presenter works on an io thread and
 * posts results to the main thread, so await polls while idling the main looper. The page test
 * fills the fields, clicks calculate and checks the extras. It then opens the result screen with
 * the year and month pinned to October 2026, so the yearly rows always come out the same.
 */
package com.fentavel.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.tools.bean.LoanPeriodRecord;
import com.fentavel.tools.ui.mime.loan.LoanPresenterImpl;
import com.fentavel.tools.ui.mime.loan.LoanShow2Activity;
import com.fentavel.tools.ui.mime.loan.LoanShowActivity;
import com.fentavel.tools.ui.mime.loan.LoanView;
import com.fentavel.tools.ui.mime.main.fra.TwoMainFragment;
import com.fentavel.tools.utils.RateUtils;
import com.google.android.material.tabs.TabLayout;
import com.vtb.cejuceliang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoanTest {
    /**
     * These are the monthly payment, total and interest views of a result screen, in the order
     * that check() takes its values.
     */
    private static final int[] SUMMARY = {R.id.tv_myxh, R.id.tv_ze, R.id.tv_lx};
    private final RateUtils u = new RateUtils();

    /** Lets the io work finish and runs what it posted to the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop polls at most 250 times at 20 ms each, about 5 s in all. It returns quietly on
        // timeout, so callers assert the outcome afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Sleeping gives the io thread time to run. idle() then runs whatever that thread
            // posted to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rateUtilsGiveTheHandFigures() {
        // 1万 at 12% over 2 months: i = 1%, payment 102.01 / 0.0201.
        assertEquals(5075.124378, u.perDEBXMonthMoney(1, 12, 2), 1e-6);
        // The first month's interest is the full 10000 × 1% = 100.
        assertEquals(100, u.perDEBXMonthMoneyLx(1, 12, 2).get(0), 1e-9);
        // After the first payment the balance is 10000 − (5075.124378 − 100) = 5024.875622. At 1%
        // that gives 50.248756.
        assertEquals(50.248756, u.perDEBXMonthMoneyLx(1, 12, 2).get(1), 1e-6);
        // Two payments of 5075.124378 make 10150.248756. Taking away the 10000 principal leaves
        // 150.248756 of interest.
        assertEquals(10150.248756, u.perDEBXTotal(1, 12, 2), 1e-6);
        assertEquals(150.248756, u.perDEBXZLX(1, 12, 2), 1e-6);
        // The second month's 等额本金 interest is on half the principal: 10000 × 1/2 × 1% = 50.
        assertEquals(50, u.perDHBJMothlyLX(1, 12, 2).get(1), 1e-9);
        // Each payment is 5000 of principal plus that month's interest, so month 0 pays 5100 and
        // month 1 pays 5050.
        assertEquals(5100, u.perDHBJMonthMoney(1, 12, 2, 0), 1e-9);
        assertEquals(5050, u.perDHBJMonthMoney(1, 12, 2, 1), 1e-9);
        // Total interest is 10000 × 1% × 3 / 2 = 150, which makes the total 10150.
        assertEquals(10150, u.perDHBJTotal(1, 12, 2), 1e-9);
        assertEquals(150, u.perDHBJZLX(1, 12, 2), 1e-9);
    }

    @Test
    public void everyPeriodLandsInAYearlyRecord() throws Exception {
        List<List<LoanPeriodRecord>> got = new ArrayList<>();
        // The stub view only collects each list it is given. Loading calls are no-ops, so the test
        // depends only on what the presenter delivers.
        LoanPresenterImpl p = new LoanPresenterImpl(new LoanView() {
            public void showList(List<LoanPeriodRecord> list) { got.add(list); }
            public void showLoadingDialog() { }
            public void hideLoading() { }
        });
        // From October, 24 periods: 3 months of 2026, 12 of 2027, 9 of 2028.
        p.loadEqualPaymentSchedule(1, 12, 24, 2026, 10);
        // The dual loaders take both amounts, then both rates. The expected totals below pair 1万
        // with 12% and 2万 with 6%.
        p.loadEqualPrincipalSchedule(1, 12, 24, 2026, 10);
        p.loadDualEqualPaymentSchedule(1, 2, 12, 6, 24, 2026, 10);
        p.loadDualEqualPrincipalSchedule(1, 2, 12, 6, 24, 2026, 10);
        // All four loads must deliver before the lists can be matched.
        await(() -> got.size() == 4);
        // The expected figures for a dual schedule are the two single loans' totals and interests
        // added together.
        double[][] totals = {
                {u.perDEBXTotal(1, 12, 24), u.perDEBXZLX(1, 12, 24)},
                {u.perDHBJTotal(1, 12, 24), u.perDHBJZLX(1, 12, 24)},
                {u.perDEBXTotal(1, 12, 24) + u.perDEBXTotal(2, 6, 24), u.perDEBXZLX(1, 12, 24) + u.perDEBXZLX(2, 6, 24)},
                {u.perDHBJTotal(1, 12, 24) + u.perDHBJTotal(2, 6, 24), u.perDHBJZLX(1, 12, 24) + u.perDHBJZLX(2, 6, 24)}};
        // The io thread may deliver in any order; each list is matched by its total.
        for (double[] t : totals) {
            boolean found = false;
            for (List<LoanPeriodRecord> records : got) {
                double sum = 0, lx = 0;
                for (LoanPeriodRecord r : records) {
                    sum += r.getTotalRepayment();
                    lx += r.getTotalInterest();
                }
                // A list is taken as this schedule only if its summed repayment lies within 1e-6
                // of the expected total. Its interest, its three yearly records (2026–2028) and
                // their month counts must then match as well.
                if (Math.abs(sum - t[0]) > 1e-6) continue;
                found = true;
                assertEquals(t[1], lx, 1e-6);
                assertEquals(3, records.size());
                int[] months = {3, 12, 9};
                for (int i = 0; i < 3; i++) {
                    assertEquals(2026 + i, records.get(i).getYear());
                    assertEquals(months[i], records.get(i).getMonthlyInterestList().size());
                }
            }
            assertTrue(found);
        }
    }

    @Test
    public void eachPageCalculatesAndOpensItsResult() throws Exception {
        // A bare FragmentActivity hosts the calculator fragment. commitNow plus idle() lets its
        // ViewPager2 create the pages that calc() finds by tag.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // The third tab is the combined loan, page 2 in calc().
        assertEquals("组合贷款", tabs.getTabAt(2).getText());

        // An empty field (the years) is refused.
        assertNull(calc(host, 0, false, "1", "12", ""));
        // The empty years field stops calc() from starting anything, so calc() returns null, and a
        // toast asks for the full details.
        assertEquals("请输入完整的贷款信息", ShadowToast.getTextOfLatestToast());

        // 1万 at 12% over 12 months: payment 100·1.01^12 / (1.01^12 − 1).
        Activity a = show(calc(host, 0, false, "1", "12", "1"), LoanShowActivity.class, "等额本息(每月等额还款)");
        // 1.01^12 ≈ 1.126825, so the payment is 100 × 1.126825 / 0.126825 ≈ 888.49. Twelve
        // payments make 10661.85, of which 661.85 is interest.
        check(a, SUMMARY, 888.49, 10661.85, 661.85);
        RecyclerView ry = a.findViewById(R.id.ry);
        // Measuring and laying out the outer list makes it create its two yearly rows. Twelve
        // periods from October split into 3 months of 2026 and 9 months of 2027.
        ry.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        ry.layout(0, 0, 1000, 5000);
        assertEquals(3, ((RecyclerView) ry.getChildAt(0).findViewById(R.id.ry)).getAdapter().getItemCount());
        assertEquals(9, ((RecyclerView) ry.getChildAt(1).findViewById(R.id.ry)).getAdapter().getItemCount());

        // 等额本金: principal 833.33, first month's interest 100, interest 100·13/2.
        a = show(calc(host, 1, true, "1", "12", "1"), LoanShowActivity.class, "等额本金");
        // The first payment is 833.33 + 100 = 933.33. The total is 10000 + 650 = 10650.
        check(a, SUMMARY, 933.33, 10650, 650);

        // Combined: the provident-fund part is 2万 at 6%: 1666.67 + 100, interest 100·13/2.
        Intent i = calc(host, 2, true, "1", "12", "1", "2", "6");
        // The provident-fund amount and rate travel under the _J keys, apart from the commercial
        // part.
        assertEquals(2, i.getDoubleExtra("loanAmount_J", 0), 0);
        assertEquals(6, i.getDoubleExtra("mStrikeRate_J", 0), 0);
        a = show(i, LoanShow2Activity.class, "等额本金");
        check(a, SUMMARY, 933.33, 10650, 650);
        // The fund part repays 20000 / 12 + 100 = 1766.67 in its first month and 20650 in all. The
        // combined total is 10650 + 20650 = 31300.
        check(a, new int[] {R.id.tv_myxh2, R.id.tv_ze2, R.id.tv_lx2, R.id.tv_sum_ze}, 1766.67, 20650, 650, 31300);
    }

    /** Fills a page's amount, rate, years, then the provident-fund amount and rate; clicks calculate. */
    private static Intent calc(FragmentActivity host, int page, boolean principal, String... values) {
        // The "f" + position tags are the ones ViewPager2's FragmentStateAdapter gives its page
        // fragments.
        View v = host.getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
        int[] ids = {R.id.et_money, R.id.et_rate, R.id.et_year, R.id.et_money_j, R.id.et_rate_j};
        // Values fill the fields in the order of ids. Passing fewer values leaves the later fields
        // as they were.
        for (int i = 0; i < values.length; i++) ((EditText) v.findViewById(ids[i])).setText(values[i]);
        // The radio group's second child picks 等额本金. When it is left alone the page computes 等额本息.
        if (principal) ((RadioGroup) v.findViewById(R.id.rg)).getChildAt(1).performClick();
        v.findViewById(R.id.btn_calc).performClick();
        // The result is null when the click started nothing, as it is when input is refused.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Checks the extras, then starts the screen in October 2026 and waits for its two yearly rows. */
    private static Activity show(Intent i, Class<? extends Activity> screen, String type) throws Exception {
        // The calculator stamps the current year and month, with Calendar months counted from 0
        // and the extra counted from 1.
        Calendar now = Calendar.getInstance();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getStringExtra("type"));
        assertEquals(now.get(Calendar.YEAR), i.getIntExtra("year", 0));
        assertEquals(now.get(Calendar.MONTH) + 1, i.getIntExtra("month", 0));
        assertEquals(1, i.getDoubleExtra("loanAmount", 0), 0);
        assertEquals(12, i.getDoubleExtra("mStrikeRate", 0), 0);
        assertEquals(12, i.getIntExtra("montyTotal", 0));
        // putExtra replaces the stamped date with October 2026, so the 12 periods always span two
        // yearly rows.
        Activity a = Robolectric.buildActivity(screen, i.putExtra("year", 2026).putExtra("month", 10)).setup().get();
        RecyclerView ry = a.findViewById(R.id.ry);
        await(() -> ry.getAdapter().getItemCount() == 2);
        assertEquals(2, ry.getAdapter().getItemCount());
        return a;
    }

    /**
     * Each TextView is parsed as a double, and ids are paired with values by index. The 0.005
     * tolerance accepts two-decimal display rounding.
     */
    private static void check(Activity a, int[] ids, double... values) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], Double.parseDouble(((TextView) a.findViewById(ids[i])).getText().toString()), 0.005);
        }
    }
}
