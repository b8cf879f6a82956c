/*
 * The cell data each Node carries: color, view, and star and node flags.
 */
package com.velrivex.ludo.model;

import android.view.View;

public class RoutePointV1 {
    public String nodeColor;
    public View pointView;

    public boolean isStar;
    public boolean isNode;
}
