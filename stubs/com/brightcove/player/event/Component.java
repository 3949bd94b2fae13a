/* Stand-in for the Brightcove player SDK (com.brightcove.player.event.Component): a marker for player plug-ins. */
package com.brightcove.player.event;

public interface Component {
}
