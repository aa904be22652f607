package com.na.rashibhavishyamarathi;

/** ViewGrammer with the sign's daily text. */
public class MainActivity1 extends ViewGrammer {
    @Override
    protected int texts() {
        return R.array.horoscope_daily;
    }
}
