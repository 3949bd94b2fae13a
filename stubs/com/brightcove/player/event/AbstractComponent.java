/* Stand-in for the Brightcove player SDK (com.brightcove.player.event.AbstractComponent): a plug-in bound to an emitter. */
package com.brightcove.player.event;

public abstract class AbstractComponent implements Component {
    protected final EventEmitter eventEmitter;

    /**
     * The component class is ignored in this stub; the SDK uses it to bind the emitter to the
     * component's Emits and ListensFor annotations.
     */
    public AbstractComponent(EventEmitter emitter, Class<?> component) {
        this.eventEmitter = emitter;
    }

    protected int addListener(String type, EventListener listener) {
        return eventEmitter.on(type, listener);
    }
}
