package com.fentavel.tools.bean;

import java.util.List;

/**
 * One calendar year of a loan: its repayment, its interest and the interest of each of its months.
 */
public class LoanPeriodRecord {
    private int year;
    private double totalRepayment;
    private double totalInterest;
    private List<Double> monthlyInterestList;

    public int getYear() { return year; }
    public void setYear(int v) { year = v; }
    public double getTotalRepayment() { return totalRepayment; }
    public void setTotalRepayment(double v) { totalRepayment = v; }
    public double getTotalInterest() { return totalInterest; }
    public void setTotalInterest(double v) { totalInterest = v; }
    public List<Double> getMonthlyInterestList() { return monthlyInterestList; }
    public void setMonthlyInterestList(List<Double> v) { monthlyInterestList = v; }
}
