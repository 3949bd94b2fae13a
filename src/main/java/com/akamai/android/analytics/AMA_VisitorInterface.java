/*
 * Double dispatch callbacks, one overload for each kind of data handler.
 */
package com.akamai.android.analytics;

interface AMA_VisitorInterface {
    void visit(AMA_ConnectionHandler handler);

    void visit(AMA_LocationHandler handler);
}
