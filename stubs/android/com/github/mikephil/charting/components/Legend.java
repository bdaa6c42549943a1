// Stand-in for MPAndroidChart 3.1 (not served): a chart's legend switch (this stand-in draws no legend).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
