/*
 * Formats pie-chart values and pie labels as numbers with grouping and two decimals, followed by "
 * %".
 */
package cn.js.hqyl.utils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.DecimalFormat;

public class PercentFormatters  extends PercentFormatter {
    private PieChart pieChart;

    /**
     * With this pattern, 1234.5 becomes "1,234.50", and 0.5 becomes "0.50" because of the fixed
     * zeros.
     */
    public DecimalFormat mFormat = new DecimalFormat("###,###,##0.00");//格式化显示内容


        @Override
        public String getFormattedValue(float value) {

            return mFormat.format(value) + " %";
        }

        @Override
        public String getPieLabel(float value, PieEntry pieEntry) {
            // Pie slice labels use the same format as values, so the PieEntry is not read.
            return getFormattedValue(value);
        }

    }
