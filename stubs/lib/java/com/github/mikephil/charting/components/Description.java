// Stand-in for MPAndroidChart's Description: small working replacement written for this app;
// not the original library. This chart never draws a description, so only the switch exists.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
