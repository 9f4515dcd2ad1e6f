/*
 * Stand-in for SuperSlim's LinearSLM (com.tonicartos:superslim, not served here): only the id
 * that marks a section as a linear one. The stand-in LayoutManager lays every section out
 * linearly.
 */
package com.tonicartos.superslim;

public class LinearSLM {

    public static final int ID = 1;
}
