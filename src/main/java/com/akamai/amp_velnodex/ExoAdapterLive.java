/*
 * Extends the playback adapter for live streams by reading ID3 frames from the player and turning
 * them into TimedMetadata on a second event source that a SessionLive reads. Attaching a view also
 * builds the ID3 handler, and setSession wires up both the player-state and metadata sources.
 */
package com.akamai.amp_velnodex;

import android.app.Activity;

import com.akamai.exoplayer2.metadata.Metadata;
import com.akamai.exoplayer2.metadata.id3.BinaryFrame;
import com.akamai.id3tags.ID3TagData;
import com.akamai.id3tags.ID3TagEventListener;
import com.akamai.id3tags.ID3TagExtractorMessageHandler;
import com.akamai.media.VideoPlayerView;
import com.velnodex.android.hls.analytic.SessionLive;
import com.velnodex.hls.TimedMetadata;
import com.velnodex.util.event.EventSourceImpl;

public class ExoAdapterLive extends ExoAdapter implements ID3TagEventListener {

	private ID3TagExtractorMessageHandler id3Handler;

	private EventSourceImpl<TimedMetadata> mMetadataSource = new EventSourceImpl<TimedMetadata>();

	public ExoAdapterLive(Activity activity) {
		super( activity );
	}

	private void initID3Handler() {
		id3Handler = new ID3TagExtractorMessageHandler();
		id3Handler.setVideoPlayerView( mVideoPlayerView );
		id3Handler.addEventListener( this );
	}

	@Override
	public boolean onFoundID3TagData(ID3TagData id3Tags) {
		String ymid = null;
		String yseq = null;
		String ytyp = null;
		String ydur = null;
		String yprg = null;
		{
			// Tag values persist across frames within one call but not across calls; bytes decode
			// with the platform default charset.
			for ( int i = 0; i < id3Tags.getId3Frames().length(); i++ ) {
				Metadata.Entry entry = id3Tags.getId3Frames().get( i );
				if ( entry instanceof BinaryFrame ) {
					BinaryFrame frame = (BinaryFrame) entry;
					if ( "YMID".equals( frame.id ) )
						ymid = new String( frame.data );
					else if ( "YSEQ".equals( frame.id ) )
						yseq = new String( frame.data );
					else if ( "YTYP".equals( frame.id ) )
						ytyp = new String( frame.data );
					else if ( "YDUR".equals( frame.id ) )
						ydur = new String( frame.data );
					else if ( "YPRG".equals( frame.id ) )
						yprg = new String( frame.data );
					TimedMetadata metadata = null;
					// Checked after each binary frame: once YMID, YSEQ, YTYP and YDUR have all
					// been seen, one TimedMetadata is posted and the four reset; e.g. frames YMID,
					// YSEQ, YTYP, YDUR post on the fourth.
					if ( ymid != null && yseq != null && ytyp != null && ydur != null ) {
						metadata = TimedMetadata.createFromId3Tags( ymid, yseq, ytyp, ydur );
						ymid = null;
						yseq = null;
						ytyp = null;
						ydur = null;
					} else if ( yprg != null ) {
						// YPRG posts only while the four-tag set is incomplete, and carries a
						// fixed 0.0 value.
						metadata = TimedMetadata.createFromId3Tags( yprg, 0.0F );
						yprg = null;
					}
					if ( metadata != null )
						mMetadataSource.notify( metadata );
				}
			}
		}
		return true;
	}

	public void setSession(SessionLive session) {
		super.setSession( session );
		session.setTimedMetadataSource( mMetadataSource );
	}

	@Override
	public void setVideoPlayerView(VideoPlayerView videoPlayerView) {
		super.setVideoPlayerView( videoPlayerView );
		// Must follow super, which stores the view the handler reads.
		initID3Handler();
	}
}
