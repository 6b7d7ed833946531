package com.fentavel.tools.ui.mime.loan;

import com.brarefen.common.base.IBasePresenter;

/**
 * In every load, loanAmount is in 万元 and months receives montyTotal, the number of monthly
 * periods. year and month seed the calendar that groups periods into yearly records.
 */
public interface LoanPresenter extends IBasePresenter {
    void loadEqualPaymentSchedule(double loanAmount, double mStrikeRate, Integer months, int year, int month);

    void loadDualEqualPrincipalSchedule(double loanAmount, double loanAmount_J, double mStrikeRate, double mStrikeRate_J, Integer months, int year, int month);

    void loadEqualPrincipalSchedule(double loanAmount, double mStrikeRate, Integer months, int year, int month);

    void loadDualEqualPaymentSchedule(double loanAmount, double loanAmount_J, double mStrikeRate, double mStrikeRate_J, Integer months, int year, int month);

}
