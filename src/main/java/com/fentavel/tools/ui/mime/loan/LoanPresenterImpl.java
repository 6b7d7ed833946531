/*
 * Computes a repayment schedule for one loan, or for two loans combined, under equal monthly
 * payments or equal principal, and groups the months into one LoanPeriodRecord per calendar year.
 * Each load method first shows the loading dialog. It then wraps a single dummy item in an
 * Observable and builds the whole list inside map. The result goes to the view's showList. Any
 * exception thrown inside map goes to onError instead, which logs it and hides the dialog. The
 * four methods share the same year-grouping loop and differ only in how they fill each month's
 * interest and the running repayment total.
 */
package com.fentavel.tools.ui.mime.loan;

import android.util.Log;

import androidx.annotation.NonNull;

import com.fentavel.tools.bean.LoanPeriodRecord;
import com.fentavel.tools.utils.RateUtils;
import com.brarefen.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds yearly LoanPeriodRecord lists on an io thread and delivers them to the view on the main
 * thread. In every load, each loop step is one month.
 */
public class LoanPresenterImpl  extends BasePresenter<LoanView> implements LoanPresenter {

    /**
     * A single RateUtils serves all four loads, and it is called from io-scheduler threads inside
     * map, so two loads started close together can use it from different threads at once.
     */
    private RateUtils rateUtils = new RateUtils();

    /**
     * The view passed here is what the load methods later read as view, checking it for null
     * before each call.
     */
    public LoanPresenterImpl(LoanView view) {
        super(view);
    }

    /**
     * Single loan, equal payment. Every month adds the same payment from perDEBXMonthMoney to the
     * year's repayment, while that month's interest is read from perDEBXMonthMoneyLx at the same
     * index.
     */
    @Override
    public void loadEqualPaymentSchedule(@NonNull double loanAmount, @NonNull double mStrikeRate, @NonNull Integer months, int year, int month) {
        // The dialog is shown before any work is scheduled. On success it is dismissed by the
        // activities' showList, and on failure by hideLoading in onError.
        if (view != null) view.showLoadingDialog();

        // just(1) only makes map run once; the emitted value is ignored, and the result depends
        // solely on the captured method arguments.
        Observable.just(1)
                .map(new Function<Integer, List<LoanPeriodRecord>>() {
                    @Override
                    public List<LoanPeriodRecord> apply(Integer s) throws Exception {

                        //每年数据
                        List<LoanPeriodRecord> loanPeriodRecordList = new ArrayList<>();
                        // Per-month interest for the whole loan, read by the loop index x.
                        List<Double> lxd = new ArrayList<>();
                        // Interest entries of the year being built; handed to the record when that
                        // year closes.
                        List<Double> monthLxJdArrays = new ArrayList<>();
                        // lx and xh are per-year sums that are reset each time a record closes,
                        // not running totals for the whole loan.
                        double lx = 0d;//利息
                        double xh = 0d;//总还款

                        // Mutable copies are needed because the anonymous class can only capture
                        // effectively final parameters, which cannot be incremented.
                        int yearLocal = year;
                        int monthLocal = month;
                        // The record for the current year; it is added to the list only when its
                        // year closes.
                        LoanPeriodRecord record = new LoanPeriodRecord();
                        // Computed once because the payment is the same every month; for example,
                        // 1000 per month in a record that covers 3 steps gives a total repayment
                        // of 3000.
                        double monthMoney = rateUtils.perDEBXMonthMoney(loanAmount, mStrikeRate, months);//每月还款
                        lxd.addAll(rateUtils.perDEBXMonthMoneyLx(loanAmount, mStrikeRate, months));//每月利息

                        // lxd must hold at least months entries. A shorter list throws inside map
                        // and ends in onError.
                        for (int x = 0; x < months; x++) {
                            monthLxJdArrays.add(lxd.get(x));//月利息节点

                            lx += lxd.get(x);//总利息
                            // Only the fixed payment is counted, and the month's interest is not
                            // added on top of it.
                            xh += monthMoney;//总还款

                            // The counter moves before the check, so a record closes on the step
                            // that brings it to 13, and the last step closes the record of the
                            // months left. month must lie in 0..12; above 12 it never equals 13
                            // and only the last step closes a record. For example, month 10 with
                            // 24 periods closes records after steps 3, 15 and 24.
                            monthLocal++;

                            if (monthLocal == 13 || x == months - 1) {
                                //每年截止
                                record.setTotalRepayment(xh);
                                // The stored year is the year these months belong to; yearLocal is
                                // advanced only after it has been written.
                                record.setYear(yearLocal);//年份
                                record.setTotalInterest(lx);
                                record.setMonthlyInterestList(monthLxJdArrays);// 添加数据
                                loanPeriodRecordList.add(record);//添加一年的数据
                                // A new list replaces the one just handed to the record instead of
                                // being reused, so no two records are given the same list object.
                                monthLxJdArrays = new ArrayList<>();

                                // Restarting at 1 means exactly twelve more steps bring the
                                // counter back to 13, so later records cover full years.
                                monthLocal = 1;
                                yearLocal++;
                                // A fresh record is needed; reusing the old object would add the
                                // same instance to the list more than once.
                                record = new LoanPeriodRecord();

                                lx = 0;//利息
                                xh = 0;//总还款
                            }

                        }
                        // One record per calendar year the schedule touches; when months is 0 the
                        // loop body never runs, and no record is added.
                        return loanPeriodRecordList;
                    }
                })
                .subscribeOn(Schedulers.io())                // Schedulers.io 代表io操作的线程, 通常用于网络,读写文件等io密集型的操作
                .observeOn(AndroidSchedulers.mainThread())  // 指定主线程运行
                .subscribe(new Observer<List<LoanPeriodRecord>>() {
                    // The Disposable is not stored; the chain runs until it completes or fails.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LoanPeriodRecord>  s) {

                        // Runs on the main thread because of observeOn.
                        if (view != null) view.showList(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from map ends here, such as an IndexOutOfBoundsException
                        // from a short interest list; showList is then not called, and the shown
                        // list stays as it was.
                        Log.e("-----error", e.getLocalizedMessage());
                        if (view != null) view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Two loans, equal principal. Each month's interest is the sum of both loans' entries, and
     * each month's repayment adds both interest entries plus both fixed principal portions.
     */
    @Override
    public void loadDualEqualPrincipalSchedule(@NonNull double loanAmount, double loanAmount_J, @NonNull double mStrikeRate, @NonNull double mStrikeRate_J, @NonNull Integer months, int year, int month) {
        if (view != null) view.showLoadingDialog();

        Observable.just(1)
                .map(new Function<Integer, List<LoanPeriodRecord>>() {
                    @Override
                    public List<LoanPeriodRecord> apply(Integer s) throws Exception {

                        //每年数据
                        List<LoanPeriodRecord> loanPeriodRecordList = new ArrayList<>();
                        List<Double> lxd = new ArrayList<>();
                        List<Double> lxd_J = new ArrayList<>();
                        List<Double> monthLxJdArrays = new ArrayList<>();
                        double lx = 0d;//利息
                        double xh = 0d;//总还款

                        int yearLocal = year;
                        int monthLocal = month;
                        LoanPeriodRecord record = new LoanPeriodRecord();
                        // loanAmount is in 万元 and is scaled to 元, then split evenly; for example,
                        // 30 over 360 months gives 300000 / 360 = 833.33. The division is
                        // floating-point, so months 0 yields Infinity, or NaN for a zero amount,
                        // rather than an exception.
                        double monthMoney = loanAmount * 10000 / months ;//每月本金
                        // The second loan has its own amount but shares the number of months with
                        // the first.
                        double monthMoney_J = loanAmount_J * 10000 / months ;//每月本金
                        lxd.addAll(rateUtils.perDHBJMothlyLX(loanAmount, mStrikeRate, months));//每月利息
                        // Both interest lists must hold at least months entries, or get() throws
                        // and onError runs.
                        lxd_J.addAll(rateUtils.perDHBJMothlyLX(loanAmount_J, mStrikeRate_J, months));//每月利息

                        for (int x = 0; x < months; x++) {
                            // The interest listed for a month is the combined interest of both
                            // loans at the same index.
                            monthLxJdArrays.add(lxd.get(x)+lxd_J.get(x));//月利息节点

                            lx += lxd.get(x)+lxd_J.get(x);//总利息
                            // Example: interest of 500 and 300, with principal portions of 833.33
                            // and 555.56, adds 2188.89 for the month.
                            xh +=lxd.get(x)+monthMoney+monthMoney_J+lxd_J.get(x);//总还款

                            monthLocal++;

                            if (monthLocal == 13 || x == months - 1) {
                                //每年截止
                                record.setTotalRepayment(xh);
                                record.setYear(yearLocal);//年份
                                record.setTotalInterest(lx);
                                record.setMonthlyInterestList(monthLxJdArrays);// 添加数据
                                loanPeriodRecordList.add(record);//添加一年的数据
                                monthLxJdArrays = new ArrayList<>();

                                monthLocal = 1;
                                yearLocal++;
                                record = new LoanPeriodRecord();

                                lx = 0;//利息
                                xh = 0;//总还款
                            }

                        }
                        return loanPeriodRecordList;
                    }
                })
                .subscribeOn(Schedulers.io())                // Schedulers.io 代表io操作的线程, 通常用于网络,读写文件等io密集型的操作
                .observeOn(AndroidSchedulers.mainThread())  // 指定主线程运行
                .subscribe(new Observer<List<LoanPeriodRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LoanPeriodRecord>  s) {

                        if (view != null) view.showList(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());
                        if (view != null) view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Single loan, equal principal. The principal is split evenly across the months, and each
     * month's repayment is that portion plus the interest from perDHBJMothlyLX.
     */
    @Override
    public void loadEqualPrincipalSchedule(@NonNull double loanAmount, @NonNull double mStrikeRate, @NonNull Integer months, int year, int month) {
        if (view != null) view.showLoadingDialog();

        Observable.just(1)
                .map(new Function<Integer, List<LoanPeriodRecord>>() {
                    @Override
                    public List<LoanPeriodRecord> apply(Integer s) throws Exception {

                        //每年数据
                        List<LoanPeriodRecord> loanPeriodRecordList = new ArrayList<>();
                        List<Double> lxd = new ArrayList<>();
                        List<Double> monthLxJdArrays = new ArrayList<>();
                        double lx = 0d;//利息
                        double xh = 0d;//总还款

                        int yearLocal = year;
                        int monthLocal = month;
                        LoanPeriodRecord record = new LoanPeriodRecord();
                        // Example: 20 over 240 months gives 200000 / 240 = 833.33 of principal
                        // each month.
                        double monthMoney = loanAmount * 10000 / months ;//每月本金
                        lxd.addAll(rateUtils.perDHBJMothlyLX(loanAmount, mStrikeRate, months));//每月利息

                        for (int x = 0; x < months; x++) {
                            // lxd must hold at least months entries, or get() throws and onError
                            // runs.
                            monthLxJdArrays.add(lxd.get(x));//月利息节点

                            lx += lxd.get(x);//总利息
                            // Unlike the equal-payment load, the month's interest is added on top,
                            // because monthMoney here holds principal only.
                            xh +=lxd.get(x)+monthMoney;//总还款

                            monthLocal++;

                            // With month 0 and 12 periods, the counter reaches only 12, so the
                            // single record closes on the last step.
                            if (monthLocal == 13 || x == months - 1) {
                                //每年截止
                                record.setTotalRepayment(xh);
                                record.setYear(yearLocal);//年份
                                record.setTotalInterest(lx);
                                record.setMonthlyInterestList(monthLxJdArrays);// 添加数据
                                loanPeriodRecordList.add(record);//添加一年的数据
                                monthLxJdArrays = new ArrayList<>();

                                monthLocal = 1;
                                yearLocal++;
                                record = new LoanPeriodRecord();

                                lx = 0;//利息
                                xh = 0;//总还款
                            }

                        }
                        return loanPeriodRecordList;
                    }
                })
                .subscribeOn(Schedulers.io())                // Schedulers.io 代表io操作的线程, 通常用于网络,读写文件等io密集型的操作
                .observeOn(AndroidSchedulers.mainThread())  // 指定主线程运行
                .subscribe(new Observer<List<LoanPeriodRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LoanPeriodRecord>  s) {

                        if (view != null) view.showList(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());
                        if (view != null) view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Two loans, equal payment. Each loan keeps its own fixed payment and per-month interest, and
     * the year's totals add both loans together.
     */
    @Override
    public void loadDualEqualPaymentSchedule(@NonNull double loanAmount, double loanAmount_J, @NonNull double mStrikeRate, @NonNull double mStrikeRate_J, @NonNull Integer months, int year, int month) {
        if (view != null) view.showLoadingDialog();

        Observable.just(1)
                .map(new Function<Integer, List<LoanPeriodRecord>>() {
                    @Override
                    public List<LoanPeriodRecord> apply(Integer s) throws Exception {

                        //每年数据
                        List<LoanPeriodRecord> loanPeriodRecordList = new ArrayList<>();
                        List<Double> lx1 = new ArrayList<>();
                        List<Double> lx2 = new ArrayList<>();
                        List<Double> monthLxJdArrays = new ArrayList<>();
                        double lx = 0d;//利息
                        double xh = 0d;//总还款

                        int yearLocal = year;
                        int monthLocal = month;
                        LoanPeriodRecord record = new LoanPeriodRecord();
                        double monthMoney = rateUtils.perDEBXMonthMoney(loanAmount, mStrikeRate, months);//每月还款
                        // Both payments are fixed, so their sum is the same every month; for
                        // example, 1500 and 600 add 2100 per step to the year's repayment.
                        double monthMoney_J = rateUtils.perDEBXMonthMoney(loanAmount_J, mStrikeRate_J, months);//每月还款
                        lx1.addAll(rateUtils.perDEBXMonthMoneyLx(loanAmount, mStrikeRate, months));//每月利息
                        // lx1 and lx2 must each hold at least months entries.
                        lx2.addAll(rateUtils.perDEBXMonthMoneyLx(loanAmount_J, mStrikeRate_J, months));//每月利息

                        for (int x = 0; x < months; x++) {
                            monthLxJdArrays.add(lx1.get(x) + lx2.get(x));//月利息节点

                            lx += lx1.get(x) + lx2.get(x);//总利息
                            // Only the two fixed payments are summed, and the interest inside them
                            // is not added again.
                            xh += monthMoney + monthMoney_J;//总还款

                            monthLocal++;

                            // A record also closes on the last period, so the final record can
                            // cover fewer than twelve months.
                            if (monthLocal == 13 || x == months - 1) {
                                //每年截止
                                record.setTotalRepayment(xh);
                                record.setYear(yearLocal);//年份
                                record.setTotalInterest(lx);
                                record.setMonthlyInterestList(monthLxJdArrays);// 添加数据
                                loanPeriodRecordList.add(record);//添加一年的数据
                                monthLxJdArrays = new ArrayList<>();

                                monthLocal = 1;
                                yearLocal++;
                                record = new LoanPeriodRecord();

                                lx = 0;//利息
                                xh = 0;//总还款
                            }

                        }
                        return loanPeriodRecordList;
                    }
                })
                .subscribeOn(Schedulers.io())                // Schedulers.io 代表io操作的线程, 通常用于网络,读写文件等io密集型的操作
                .observeOn(AndroidSchedulers.mainThread())  // 指定主线程运行
                .subscribe(new Observer<List<LoanPeriodRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LoanPeriodRecord> s) {

                        if (view != null) view.showList(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());
                        if (view != null) view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
