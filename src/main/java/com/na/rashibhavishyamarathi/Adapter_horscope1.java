package com.na.rashibhavishyamarathi;

import android.content.Context;

import java.util.ArrayList;

/** The daily grid's cells: the items of Adapter_horscope, each with its image above its title. */
public class Adapter_horscope1 extends Adapter_horscope {
    public Adapter_horscope1(Context context, ArrayList<String> title, ArrayList<String> id, ArrayList<Integer> image_id) {
        super(context, title, id, image_id, R.layout.cell_horoscope);
    }
}
