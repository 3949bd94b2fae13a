package com.akamai.media;

import java.util.HashMap;
import java.util.Map;

// Class that exposes the names of the IPlayerEventsListener event code
public class PlayerEvents {

	// Name of the event when the event code is not found
	// Returned when typing an event code which is not defined
	private static final String UNKNOWN_EVENT_NAME = "UNKNOWN_EVENT_NAME";

	// Map that holds the names of the particular event codes
	private static final Map<Integer, String> eventNames = new HashMap<Integer, String>() {{
		// The double-brace initializer builds an anonymous HashMap subclass; each key must be a
		// distinct event code, or a later put overwrites an earlier one and the size check below
		// fails.
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_POSITION_UPDATE, "PLAYER_EVENT_TYPE_POSITION_UPDATE");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_START_PLAYING, "PLAYER_EVENT_TYPE_START_PLAYING");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_FINISHED, "PLAYER_EVENT_TYPE_FINISHED");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_STARTED, "PLAYER_EVENT_TYPE_STARTED");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_ERROR, "PLAYER_EVENT_TYPE_ERROR");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_START_REBUFFERING, "PLAYER_EVENT_TYPE_START_REBUFFERING");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_END_REBUFFERING, "PLAYER_EVENT_TYPE_END_REBUFFERING");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_SWITCH_REQUESTED, "PLAYER_EVENT_TYPE_SWITCH_REQUESTED");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_SWITCH, "PLAYER_EVENT_TYPE_SWITCH");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_LOADING, "PLAYER_EVENT_TYPE_LOADING");
		put(IPlayerEventsListener.PLAYER_EXTENDED_EVENT_BANDWIDTH_MEASURE, "PLAYER_EXTENDED_EVENT_BANDWIDTH_MEASURE");
		put(IPlayerEventsListener.PLAYER_EXTENDED_EVENT_SEEKING_SUCCEDEED, "PLAYER_EXTENDED_EVENT_SEEKING_SUCCEDEED");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_FULLSCREEN_MODE_CHANGE, "PLAYER_EVENT_TYPE_FULLSCREEN_MODE_CHANGE");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_SIZE_CHANGE, "PLAYER_EVENT_TYPE_SIZE_CHANGE");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_LOAD_REQUESTED, "PLAYER_EVENT_TYPE_LOAD_REQUESTED");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_RESUME_REQUESTED, "PLAYER_EVENT_TYPE_RESUME_REQUESTED");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_PAUSE_REQUESTED, "PLAYER_EVENT_TYPE_PAUSE_REQUESTED");
		put(IPlayerEventsListener.PLAYER_EVENT_APP_SENT_TO_BACKGROUND, "PLAYER_EVENT_APP_SENT_TO_BACKGROUND");
		put(IPlayerEventsListener.PLAYER_EVENT_APP_SENT_TO_FOREGROUND, "PLAYER_EVENT_APP_SENT_TO_FOREGROUND");
		put(IPlayerEventsListener.PLAYER_EXTENDED_EVENT_SEEKING_STARTED, "PLAYER_EXTENDED_EVENT_SEEKING_STARTED");
		put(IPlayerEventsListener.PLAYER_EVENT_CHUNK_LOAD_COMPLETE, "PLAYER_EVENT_CHUNK_LOAD_COMPLETE");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_STOP_PLAYING, "PLAYER_EVENT_TYPE_STOP_PLAYING");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_PLAY_REQUESTED, "PLAYER_EVENT_TYPE_PLAY_REQUESTED");
		put(IPlayerEventsListener.PLAYER_EVENT_APP_ON_DESTROY, "PLAYER_EVENT_APP_ON_DESTROY");
		put(IPlayerEventsListener.PLAYER_EVENT_PREV, "PLAYER_EVENT_PREV");
		put(IPlayerEventsListener.PLAYER_EVENT_NEXT, "PLAYER_EVENT_NEXT");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_RESUME_LOGICAL_REQUESTED, "PLAYER_EVENT_TYPE_RESUME_LOGICAL_REQUESTED");
		put(IPlayerEventsListener.PLAYER_EVENT_TYPE_PAUSE_LOGICAL_REQUESTED, "PLAYER_EVENT_TYPE_PAUSE_LOGICAL_REQUESTED");
	}};

	// *** Static block to check if declarations equal to the number of the String
	// *** representations. If not, an Exception will be thrown on initialization
	static {
		checkAllEventsAreInMap();
	}

	// Prevents from instantiating
	private PlayerEvents() {
	}

	// Checks that all events declared in IPlayerEventsListener are included in eventNames map
	private static void checkAllEventsAreInMap() {
		// This compares the count of every field declared on IPlayerEventsListener, constants of
		// any kind included, with the map size. Any new interface field therefore needs an entry
		// here, and two constants sharing a value also make it throw. The exception is raised
		// during class initialization, so the first use of PlayerEvents fails with
		// ExceptionInInitializerError and later uses with NoClassDefFoundError.
		if ( IPlayerEventsListener.class.getDeclaredFields().length != eventNames.size() ) {
			throw new IllegalStateException("There are some events in com.akamai.media.IPlayerEventsListener" +
				", that have not been declared on com.akamai.media.PlayerEvents");
		}
	}

	/**
	 * One of the <code>IPlayerEventsListener</code> event codes
	 * @return String containing a readable event name, or "UNKNOWN_EVENT_NAME" if not found,
	 */
	public static String toString(int event) {
		// Unmapped codes, negative ones included, give the fixed UNKNOWN_EVENT_NAME text rather
		// than null.
		if (eventNames.containsKey(event)) {
			return eventNames.get(event);
		} else {
			return UNKNOWN_EVENT_NAME;
		}
	}

	/**
	* @deprecated Use the method toString() instead 
	*/
	@Deprecated
	public static String getName( int event ) { 
		return toString( event );
	}

}
