// Stand-in for MPAndroidChart's Legend: small working replacement written for this app; not the
// original library. This chart never draws a legend, so only the switch exists.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
