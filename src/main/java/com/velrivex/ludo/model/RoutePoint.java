/*
 * A plain holder for a board cell: its color, layout view, token image and star and node flags.
 */
package com.velrivex.ludo.model;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public class RoutePoint {
    public String nodeColor;
    public LinearLayout pointView;
    public AppCompatImageView gotiView;
    public boolean isStar;
    public boolean isNode;
}
