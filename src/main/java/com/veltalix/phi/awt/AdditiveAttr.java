/*
 * Parses an attribute string into PrimitiveAttr parts split on '+', then forwards each step to
 * every part. The size queries return the sum of the parts' results, and sumValues totals the
 * parts' current values into value.
 */
package com.veltalix.phi.awt;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Attribute made of several primitive attributes joined with '+'.
 */
class AdditiveAttr {

    /**
     * Shared list handed to every part by fillDependant; this class never adds to it itself.
     */
    Vector allComps = new Vector();
    PrimitiveAttr[] primitiveAttr;
    int value;
    
    AdditiveAttr(String attr) {
        Vector vector = new Vector();
        // Tokens are trimmed, and StringTokenizer skips empty tokens, so "2 + *" and "2++*" both
        // give two parts; an empty string gives none, and every sum is then 0.
        StringTokenizer tok = new StringTokenizer(attr, "+");
        while(tok.hasMoreTokens()) {
            String token = tok.nextToken().trim();
            vector.add(new PrimitiveAttr(token));
        }
        primitiveAttr = new PrimitiveAttr[vector.size()];
        for(int i = 0; i < vector.size(); i++) {
            primitiveAttr[i] = (PrimitiveAttr) vector.elementAt(i);
        }
    }

    void fillDependant(int index) {
        for(int i = 0; i < primitiveAttr.length; i++) {
            primitiveAttr[i].fillDependant(allComps, index);
        }
    }

    int fixedSize() {
        int sum = 0;
        for(int i = 0; i < primitiveAttr.length; i++) {
            sum += primitiveAttr[i].fixedSize();
        }
        return sum;
    }

    int starCount() {
        int sum = 0;
        for(int i = 0; i < primitiveAttr.length; i++) {
            sum += primitiveAttr[i].starCount();
        }
        return sum;
    }

    double sumPercentages() {
        double sum = 0;
        for(int i = 0; i < primitiveAttr.length; i++) {
            sum += primitiveAttr[i].sumPercentages();
        }
        return sum;
    }
    
    void setStarPercentage(double percentage) {
        for(int i = 0; i < primitiveAttr.length; i++) {
            primitiveAttr[i].setStarPercentage(percentage);
        }
    }

    void spreadRemainder(int remainder) {
        for(int i = 0; i < primitiveAttr.length; i++) {
            primitiveAttr[i].spreadRemainder(remainder);
        }
    }

    void sumValues() {
        // Reset first so repeated calls recompute rather than accumulate.
        value = 0;
        for(int i = 0; i < primitiveAttr.length; i++) {
            value += primitiveAttr[i].value;
        }
    }
}
