package event;

/**
 * A moment-screen event posted on RxBus: 1 reload, 2 edit toggle of one tab, 3 page change.
 */
public class BusEvent {
    private final int type;
    private final int familyId;

    public BusEvent(int type) {
        // familyId is 0 when the event does not concern one tab.
        this(type, 0);
    }

    public BusEvent(int type, int familyId) {
        this.type = type;
        this.familyId = familyId;
    }

    public int getType() {
        return type;
    }

    public int getFamilyId() {
        return familyId;
    }
}
