package com.fentavel.tools.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loan figures. a is the amount in 万元, r the annual rate in percent, n the number of monthly
 * periods. DEBX is 等额本息 (equal payment), DHBJ is 等额本金 (equal principal).
 */
public class RateUtils {

    /** 等额本息 monthly payment: P·i·(1+i)^n / ((1+i)^n − 1). */
    public double perDEBXMonthMoney(double a, double r, int n) {
        double i = r / 1200, p = Math.pow(1 + i, n);
        return a * 10000 * i * p / (p - 1);
    }

    /** 等额本息 interest of each month: the balance still owed times the monthly rate. */
    public List<Double> perDEBXMonthMoneyLx(double a, double r, int n) {
        List<Double> list = new ArrayList<>();
        double balance = a * 10000, pay = perDEBXMonthMoney(a, r, n);
        for (int k = 0; k < n; k++) {
            double lx = balance * r / 1200;
            list.add(lx);
            balance -= pay - lx;
        }
        return list;
    }

    /** 等额本金 interest of each month: the principal not yet repaid times the monthly rate. */
    public List<Double> perDHBJMothlyLX(double a, double r, int n) {
        List<Double> list = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            list.add(a * 10000 * (n - k) / n * r / 1200);
        }
        return list;
    }

    public double perDEBXTotal(double a, double r, int n) {
        return perDEBXMonthMoney(a, r, n) * n;
    }

    public double perDEBXZLX(double a, double r, int n) {
        return perDEBXTotal(a, r, n) - a * 10000;
    }

    /** 等额本金 payment of month m, counted from 0: the fixed principal plus that month's interest. */
    public double perDHBJMonthMoney(double a, double r, int n, int m) {
        return a * 10000 / n + a * 10000 * (n - m) / n * r / 1200;
    }

    public double perDHBJTotal(double a, double r, int n) {
        return a * 10000 + perDHBJZLX(a, r, n);
    }

    /** 等额本金 total interest: P·i·(n+1)/2. */
    public double perDHBJZLX(double a, double r, int n) {
        return a * 10000 * r / 1200 * (n + 1) / 2;
    }
}
