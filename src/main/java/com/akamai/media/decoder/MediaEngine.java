/*
 * Coordinates a set of playback workers, one for audio and one for video when a surface is given,
 * that each run on their own thread started by start(). Incoming buffers are routed to workers by
 * buffer type. Workers report buffering, end of buffering and finishing back here, and only
 * aggregate events are forwarded to the parent helper. The _stop flag, _state and the master
 * fields are shared between the worker threads and this object.
 */
package com.akamai.media.decoder;

import android.util.Log;
import android.view.Surface;

import com.akamai.media.MediaCodecHelper;
import com.akamai.media.mute.IMuteable;
import com.akamai.media.mute.MuteHelper;

import java.util.ArrayList;

public class MediaEngine implements IMuteable
{

	private String				TAG						= "MediaEngine";
	private MediaCodecHelper	_parent;
	/**
	 * Audio worker is always first; a video worker is appended only when a non-null surface is
	 * passed.
	 */
	private ArrayList<IMediaEngineWorker>	_workers;

	public static int			MEDIA_STATE_PAUSED		= 0;
	public static int			MEDIA_STATE_PLAYING		= 1;

	public long					masterSampleTime		= 0;
	public long					masterSampleTimestamp	= 0;
	public boolean				masterIsDown			= false;
	public boolean				masterIsReady			= false;

	private MediaEngineAudioWorker audioWorker; 
	
	public MediaEngine( MediaCodecHelper mediaCodec, Surface dp )
	{
		_parent = mediaCodec;
		
		_workers = new ArrayList<IMediaEngineWorker>();
		
		audioWorker = new MediaEngineAudioWorker( this, true );
		_workers.add( audioWorker );
		
		if ( dp != null )
		{
			surface = dp;
			IMediaEngineWorker videoWorker = new MediaEngineVideoWorker( this, false, surface );
			_workers.add( videoWorker );
		}
	}
	
	public Surface surface = null;
	private Object syn = new Object();
	private boolean _stop = false;
	private int _state = MEDIA_STATE_PAUSED;
	private int _rebufferWorkerCount = 0;
	private int _finishedWorkerCount = 0;
	
	public void clearBuffers()
	{
		for(IMediaEngineWorker worker: _workers)
			worker.reset();
	}

	public void enqueueBuffer( MediaBuffer input )
	{
		Log.d( TAG, "New buffer enqueued" );
		for(IMediaEngineWorker worker: _workers)
		{
			// AUDIO_VIDEO buffers go to both audio and video workers; DATA buffers reach only a
			// DATA worker, which this constructor never creates.
			if(
				( worker.getBufferType() == MediaBuffer.MEDIA_BUFFER_TYPE_VIDEO && ( ( input.getType() == MediaBuffer.MEDIA_BUFFER_TYPE_AUDIO_VIDEO ) || ( input.getType() == MediaBuffer.MEDIA_BUFFER_TYPE_VIDEO ) ) ) 
				|| ( worker.getBufferType() == MediaBuffer.MEDIA_BUFFER_TYPE_AUDIO && ( ( input.getType() == MediaBuffer.MEDIA_BUFFER_TYPE_AUDIO_VIDEO ) || ( input.getType() == MediaBuffer.MEDIA_BUFFER_TYPE_AUDIO ) ) )
				|| ( worker.getBufferType() == MediaBuffer.MEDIA_BUFFER_TYPE_DATA && input.getType() == MediaBuffer.MEDIA_BUFFER_TYPE_DATA )
			)
				worker.getBufferManager().enqueueBuffer( input );
		}
	}

	public int getBufferCount()
	{
		// Reports the buffer count of the first master worker found.
		for(IMediaEngineWorker worker: _workers)
		{
			if( worker.isMaster() )
				return worker.getBufferManager().getBufferCount();
		}
		
		// Signal buffering...
		return Integer.MAX_VALUE;
	}

	public String getCurrentSegmentURL()
	{
		for(IMediaEngineWorker worker: _workers)
		{
			if( worker.isMaster() )
			{
				MediaBuffer buffer = worker.getCurrentBuffer();
				if( buffer != null )
					return buffer.getSegmentUrl();
			}
		}
		
		return null;
	}

	public int getMediaState()
	{
		return _state;
	}

	public boolean isRebuffering()
	{
		return _rebufferWorkerCount > 0;
	}

	@Override
	public void mute()
	{
		MuteHelper.mute(audioWorker);
	}

	public int onAudioPropertiesChange( final int sampleRate, final int channelCount,
			final int bitsPerSample )
	{
		Log.d(TAG, "onAudioPropertiesChange" );
		return _parent.onAudioPropertiesChange( sampleRate, channelCount, bitsPerSample );
	}

	/**
	 * The parent hears about the end of buffering only when the counter drops back to exactly
	 * zero, so every worker that started rebuffering must end it first.
	 */
	public int onEndBuffering()
	{
		synchronized( syn ) {
			_rebufferWorkerCount--;
			
			// Once no worker is rebuffering any more, call parent.
			if( _rebufferWorkerCount == 0 ) {
				Log.d( TAG, "onEndBuffering" );
				return _parent.onEndBuffering();
			}
		}
		
		return 0;
	}

	public int onPlaybackFinished()
	{
		synchronized( syn ) {
			
			_finishedWorkerCount++;
			
			// If all workers have finished,...
			if( _finishedWorkerCount == _workers.size() ) {
				// Reset so that a later playback run can count its finished workers from zero
				// again.
				_finishedWorkerCount = 0;
				Log.d( TAG, "onPlaybackFinished" );
				return _parent.onPlaybackFinished(); 
			}
		}
		
		return 0;
	}

	public int onStartBuffering()
	{
		synchronized( syn ) {
			_rebufferWorkerCount++;
			
			// The parent is told only when every worker is rebuffering: with two workers, the
			// first call makes the count 1 and returns 0, and the second makes it 2 and forwards.
			if( _rebufferWorkerCount == _workers.size() ) {
				Log.d( TAG, "onStartBuffering" );
				return _parent.onStartBuffering();
			}
		}
		
		return 0;
	}

	public int onVideoPropertiesChange( final int videoWidth, final int videoHeight,
			final int cropLeft, final int cropTop )
	{
		Log.d(TAG, "onVideoPropertiesChange" );
		return _parent.onVideoPropertiesChange(videoWidth, videoHeight, cropLeft, cropTop);
	}

	public void setMediaState( int state )
	{
		_state = state;
	}

	@Override
	public void setVolume( float volume )
	{
	}

	public void start()
	{
		// Spawns one thread per worker; each loops until terminate() sets _stop or the worker
		// reports itself finished.
		for(final IMediaEngineWorker worker: _workers)
		{
			Thread t = new Thread()
			{
				public void run()
				{
					android.os.Process.setThreadPriority(worker.getThreadPriority());
					
					this.setName(worker.getThreadName());
					
					while( _stop == false && worker.isFinished() == false )
					{
						try
						{
							if( _state == MEDIA_STATE_PAUSED )
							{
								// While paused the thread sleeps briefly to avoid spinning, but
								// doWork is still called with the paused state.
								Thread.sleep( 10 );
							}
							
							worker.doWork( _state );
						}
						catch ( Exception e )
						{
							e.printStackTrace();
							// Setting the shared flag stops the loops of every other worker thread
							// too.
							_stop = true;
							_parent.onError();
							
							return;
						}
					}
					
					// Reached when the loop ended through _stop, not by finishing: playback is
					// paused, the worker is reset, and a master worker gives up its role and flags
					// the master as down.
					if( worker.isFinished() == false )
					{
						_state = MEDIA_STATE_PAUSED;
						worker.reset();
						
						// Someone needs to be master...
						if( worker.isMaster() )
						{
							worker.setMaster(false);
							masterIsDown = true;
							masterIsReady = false;
						}
					}
				}
				
			};
		
			t.start();
		}
			
	}

	public void terminate()
	{
		Log.d( TAG, "Terminate" );

		masterSampleTime = 0;
		_rebufferWorkerCount = 0;
		_finishedWorkerCount = 0;
		// Threads only notice this at their next loop check.
		_stop = true;
	}

	@Override
	public void unmute()
	{
		MuteHelper.unmute(audioWorker);
	}

}
