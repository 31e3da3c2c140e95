package event;

import com.home.time.enums.EventEnum;

/**
 * A data event posted on RxBus: UPDATE asks screens to reload, COMPLETED says a load finished.
 */
public class EventMessage {
    /**
     * Both fields are final, so one posted instance can reach every subscriber unchanged.
     */
    private final EventEnum event;

    public EventMessage(EventEnum event) {
        this.event = event;
    }

    public EventEnum getEvent() {
        return event;
    }
}
