package com.veltalix.phi.awt;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

/**
 * One primitive size attribute: a number of pixels, "P" (largest preferred size
 * of the components), "*" (a share of the remaining space) or "N%" (N percent
 * of the remaining space).
 */
class PrimitiveAttr {

    static final int FIXED = 0;
    static final int PREFERRED = 1;
    static final int STAR = 2;
    static final int PERCENT = 3;

    int type;
    int size;
    double percentage;
    int value;

    PrimitiveAttr(String attr) {
        if(attr.equals("P")) {
            type = PREFERRED;
        } else if(attr.equals("*")) {
            type = STAR;
        } else if(attr.endsWith("%")) {
            type = PERCENT;
            percentage = Double.parseDouble(attr.substring(0, attr.length() - 1).trim());
        } else {
            type = FIXED;
            size = Integer.parseInt(attr);
        }
    }

    /**
     * For "P" takes the largest preferred width (index 0) or height (index 1)
     * of the given components.
     */
    void fillDependant(Vector comps, int index) {
        if(type != PREFERRED) return;
        size = 0;
        for(int i = 0; i < comps.size(); i++) {
            Dimension d = ((Component) comps.elementAt(i)).getPreferredSize();
            int s = index == 0 ? d.width : d.height;
            if(s > size) size = s;
        }
    }

    int fixedSize() {
        return type == FIXED || type == PREFERRED ? size : 0;
    }

    int starCount() {
        return type == STAR ? 1 : 0;
    }

    double sumPercentages() {
        return type == PERCENT ? percentage : 0;
    }

    void setStarPercentage(double percentage) {
        if(type == STAR) this.percentage = percentage;
    }

    void spreadRemainder(int remainder) {
        if(type == STAR || type == PERCENT) value = (int) (remainder * percentage / 100);
        else value = size;
    }
}
