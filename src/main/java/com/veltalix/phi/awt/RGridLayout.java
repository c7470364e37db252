/*
 * Lays out a container's children in a grid whose column widths and row heights come from two
 * comma-separated size lists. parse turns each list into AdditiveAttr entries once. Every layout
 * or size query then re-runs fillDependant, which assigns children to columns and rows by index
 * and measures their preferred sizes. layoutContainer passes each list to spread, which sizes the
 * entries against the container's inner space and returns start offsets, then sets each child's
 * bounds from its column and row. Preferred and minimum size are both the sum of the entries'
 * fixed sizes plus insets.
 */
package com.veltalix.phi.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Grid layout whose columns and rows are given as comma-separated lists of
 * sizes, e.g. new RGridLayout("200, *", "P + 10, *, P"). Each entry is made of
 * pixels, "P", "*" and "N%" joined with '+'. Components fill the grid row by row
 * in the order they were added.
 */
public class RGridLayout implements LayoutManager {

    /**
     * Indexed left to right and top to bottom; columns.length times rows.length is the number of
     * cells that can hold a child.
     */
    AdditiveAttr[] columns;
    AdditiveAttr[] rows;

    public RGridLayout(String columns, String rows) {
        this.columns = parse(columns);
        this.rows = parse(rows);
    }

    /**
     * StringTokenizer skips empty tokens, so "200,,*" gives two entries; each token is trimmed
     * before it is parsed.
     */
    private AdditiveAttr[] parse(String spec) {
        StringTokenizer tok = new StringTokenizer(spec, ",");
        AdditiveAttr[] attrs = new AdditiveAttr[tok.countTokens()];
        for(int i = 0; i < attrs.length; i++) {
            attrs[i] = new AdditiveAttr(tok.nextToken().trim());
        }
        return attrs;
    }

    /**
     * Hands each column and row its components and measures the "P" entries.
     */
    private void fillDependant(Container parent) {
        // The lists are cleared first because this runs on every layout and size query; without
        // it, components would pile up across calls.
        for(int i = 0; i < columns.length; i++) columns[i].allComps.clear();
        for(int i = 0; i < rows.length; i++) rows[i].allComps.clear();
        // Children past columns × rows get no cell and are never measured or placed. Child i goes
        // to column i % columns and row i / columns: with two columns, child 5 lands in column 1,
        // row 2.
        int n = Math.min(parent.getComponentCount(), columns.length * rows.length);
        for(int i = 0; i < n; i++) {
            Component c = parent.getComponent(i);
            columns[i % columns.length].allComps.add(c);
            rows[i / columns.length].allComps.add(c);
        }
        // Index 0 measures preferred widths and index 1 preferred heights, as in
        // PrimitiveAttr.fillDependant.
        for(int i = 0; i < columns.length; i++) columns[i].fillDependant(0);
        for(int i = 0; i < rows.length; i++) rows[i].fillDependant(1);
    }

    private static int fixedSize(AdditiveAttr[] attrs) {
        int sum = 0;
        for(int i = 0; i < attrs.length; i++) sum += attrs[i].fixedSize();
        return sum;
    }

    /**
     * Gives every entry its size in the available space and returns the
     * start positions, beginning at offset.
     */
    private static int[] spread(AdditiveAttr[] attrs, int available, int offset) {
        // Example from the test "100, 20%, *, *" with 600 pixels: fixed is 100, percentages 20 and
        // stars 2, so each star gets (100 - 20) / 2 = 40 percent of the 500 remainder, i.e. 200,
        // and the 20% column gets 100; start positions are 0, 100, 200, 400.
        int stars = 0;
        double percentages = 0;
        for(int i = 0; i < attrs.length; i++) {
            stars += attrs[i].starCount();
            percentages += attrs[i].sumPercentages();
        }
        // Percentages summing to 100 or more leave star entries a share of zero.
        double starPercentage = stars > 0 ? Math.max(0, 100 - percentages) / stars : 0;
        // If the fixed entries exceed the space, remainder is clamped to zero rather than going
        // negative.
        int remainder = Math.max(0, available - fixedSize(attrs));
        int[] pos = new int[attrs.length];
        // setStarPercentage must run before spreadRemainder, and sumValues must run before value
        // is read for the next offset.
        for(int i = 0; i < attrs.length; i++) {
            attrs[i].setStarPercentage(starPercentage);
            attrs[i].spreadRemainder(remainder);
            attrs[i].sumValues();
            pos[i] = offset;
            offset += attrs[i].value;
        }
        return pos;
    }

    public void layoutContainer(Container parent) {
        // Holding the AWT tree lock keeps the child list from changing between counting and
        // placing.
        synchronized(parent.getTreeLock()) {
            fillDependant(parent);
            Insets in = parent.getInsets();
            // Sizes exclude the insets, while positions start at the left and top insets; in the
            // test, an 810×610 panel with 5-pixel borders is laid out in 800×600 starting at (5,
            // 5).
            int[] x = spread(columns, parent.getWidth() - in.left - in.right, in.left);
            int[] y = spread(rows, parent.getHeight() - in.top - in.bottom, in.top);
            int n = Math.min(parent.getComponentCount(), columns.length * rows.length);
            for(int i = 0; i < n; i++) {
                AdditiveAttr col = columns[i % columns.length];
                AdditiveAttr row = rows[i / columns.length];
                parent.getComponent(i).setBounds(x[i % columns.length], y[i / columns.length], col.value, row.value);
            }
        }
    }

    public Dimension preferredLayoutSize(Container parent) {
        synchronized(parent.getTreeLock()) {
            fillDependant(parent);
            Insets in = parent.getInsets();
            // In the test, "200, *" and "P + 10, *, P" with 5-pixel borders give 210 × 75, so the
            // star entries add nothing.
            return new Dimension(fixedSize(columns) + in.left + in.right, fixedSize(rows) + in.top + in.bottom);
        }
    }

    public Dimension minimumLayoutSize(Container parent) {
        // Same as the preferred size, so the layout reports no smaller minimum.
        return preferredLayoutSize(parent);
    }

    /**
     * Nothing is registered per component, because each layout reads the children from the parent
     * by index.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }
}
