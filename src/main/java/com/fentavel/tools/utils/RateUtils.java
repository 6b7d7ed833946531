package com.fentavel.tools.utils;

import java.util.ArrayList;
import java.util.List;

public class RateUtils {
    public double perDEBXMonthMoney(double a, double r, int n) { return 0; }
    public List<Double> perDEBXMonthMoneyLx(double a, double r, int n) { return new ArrayList<>(); }
    public List<Double> perDHBJMothlyLX(double a, double r, int n) { return new ArrayList<>(); }
    public double perDEBXTotal(double a, double r, int n) { return 0; }
    public double perDEBXZLX(double a, double r, int n) { return 0; }
    public double perDHBJMonthMoney(double a, double r, int n, int m) { return 0; }
    public double perDHBJTotal(double a, double r, int n) { return 0; }
    public double perDHBJZLX(double a, double r, int n) { return 0; }
}
