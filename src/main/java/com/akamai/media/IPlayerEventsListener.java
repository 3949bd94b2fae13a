/*
 * Lists the player event codes and the callback interface that receives them. The codes run from 0
 * to 27 with no gaps or duplicates. Interface fields are implicitly final, so these are
 * compile-time constants that get inlined into the code using them. Changing a value therefore
 * requires recompiling every user of the interface. Plain events arrive through onPlayerEvent, and
 * onPlayerExtendedEvent carries two extra integers.
 */
package com.akamai.media;

public interface IPlayerEventsListener {
    public static int PLAYER_EVENT_TYPE_POSITION_UPDATE              = 0;
    public static int PLAYER_EVENT_TYPE_START_PLAYING                = 1;
    public static int PLAYER_EVENT_TYPE_FINISHED                     = 2;
    public static int PLAYER_EVENT_TYPE_STARTED                      = 3;
    public static int PLAYER_EVENT_TYPE_ERROR                        = 4;
    public static int PLAYER_EVENT_TYPE_START_REBUFFERING            = 5;
    public static int PLAYER_EVENT_TYPE_END_REBUFFERING              = 6;
    public static int PLAYER_EVENT_TYPE_SWITCH_REQUESTED             = 7;
    public static int PLAYER_EVENT_TYPE_SWITCH                       = 8;
    public static int PLAYER_EVENT_TYPE_LOADING                      = 9;
    /**
     * Extended codes share one numbering with the plain ones, so no value means two events.
     */
    public static int PLAYER_EXTENDED_EVENT_BANDWIDTH_MEASURE        = 10;
    public static int PLAYER_EXTENDED_EVENT_SEEKING_SUCCEDEED        = 11;
    public static int PLAYER_EVENT_TYPE_FULLSCREEN_MODE_CHANGE       = 12;
    public static int PLAYER_EVENT_TYPE_SIZE_CHANGE                  = 13;
    public static int PLAYER_EVENT_TYPE_LOAD_REQUESTED               = 14;
    public static int PLAYER_EVENT_TYPE_RESUME_REQUESTED             = 15;
    public static int PLAYER_EVENT_TYPE_PAUSE_REQUESTED              = 16;
    public static int PLAYER_EVENT_APP_SENT_TO_BACKGROUND            = 17;
    public static int PLAYER_EVENT_APP_SENT_TO_FOREGROUND            = 18;
    public static int PLAYER_EXTENDED_EVENT_SEEKING_STARTED          = 19;
    public static int PLAYER_EVENT_CHUNK_LOAD_COMPLETE               = 20;
    public static int PLAYER_EVENT_TYPE_STOP_PLAYING                 = 21;
    public static int PLAYER_EVENT_TYPE_PLAY_REQUESTED               = 22;
    public static int PLAYER_EVENT_APP_ON_DESTROY                    = 23;
    /**
     * PREV and NEXT continue the sequence at 24 and 25.
     */
    public static int PLAYER_EVENT_PREV = 24;
    public static int PLAYER_EVENT_NEXT = 25;
    public static int PLAYER_EVENT_TYPE_RESUME_LOGICAL_REQUESTED     = 26;
    public static int PLAYER_EVENT_TYPE_PAUSE_LOGICAL_REQUESTED      = 27;
    
    public boolean onPlayerEvent(int eventType);
    public boolean onPlayerExtendedEvent(int eventType, int param1, int param2);
  }
