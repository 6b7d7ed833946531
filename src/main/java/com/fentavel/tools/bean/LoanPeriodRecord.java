package com.fentavel.tools.bean;

import java.util.List;

public class LoanPeriodRecord {
    public void setTotalRepayment(double v) {}
    public void setYear(int v) {}
    public void setTotalInterest(double v) {}
    public void setMonthlyInterestList(List<Double> v) {}
}
