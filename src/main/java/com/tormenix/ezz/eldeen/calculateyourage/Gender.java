package com.tormenix.ezz.eldeen.calculateyourage;

public abstract class Gender
{

    public abstract int[] getResult1();

    public abstract int[] getResult2();

    public abstract int[] getResult3();

    public abstract int[] getResult4();

    public abstract int[] getResult5();

    public abstract int[] getResult6();
}
