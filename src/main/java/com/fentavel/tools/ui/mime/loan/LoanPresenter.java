package com.fentavel.tools.ui.mime.loan;

import com.brarefen.common.base.IBasePresenter;

/**
 * In every load, years receives montyTotal and means monthly periods. year and month seed the
 * calendar that groups periods into yearly records.
 */
public interface LoanPresenter extends IBasePresenter {
    void loadEqualPaymentSchedule(double monthlyPayment, double mStrikeRate, Integer years, int year, int month);

    void loadDualEqualPrincipalSchedule(double monthlyPayment, double monthlyPayment_J, double mStrikeRate, double mStrikeRate_J, Integer years, int year, int month);

    void loadEqualPrincipalSchedule(double monthlyPayment, double mStrikeRate, Integer years, int year, int month);

    void loadDualEqualPaymentSchedule(double monthlyPayment, double monthlyPayment_J, double mStrikeRate, double mStrikeRate_J, Integer years, int year, int month);

}
