package app.tasks;

import java.util.List;

/** Receives the aggregated inference stats of one report. */
public interface Callback {
    void onReport(List stats);
}
