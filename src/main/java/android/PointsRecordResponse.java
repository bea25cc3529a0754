package android;

import java.util.List;

/** Answer of the points history request: its rows under "data". */
public class PointsRecordResponse {
    @JsonKey("data")
    private List<PointsHistory.Record> records;

    public List getRecords() {
        return records;
    }
}
