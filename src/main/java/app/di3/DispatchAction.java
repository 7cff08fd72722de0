package app.di3;

import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;

/**
 * type selects the action: 0, 2, 4 and 6 clear the error; 1 and 3 load the close reasons again;
 * 5 and any other value submit the close again. Every case returns UnitMarker.INSTANCE.
 */
public final class DispatchAction implements Function0 {
    public final int type;
    public final CloseJobViewModel target;

    public DispatchAction(CloseJobViewModel target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.target.clearError();
                return UnitMarker.INSTANCE;
            case 1:
                this.target.loadCloseReasons();
                return UnitMarker.INSTANCE;
            case 2:
                this.target.clearError();
                return UnitMarker.INSTANCE;
            case 3:
                this.target.loadCloseReasons();
                return UnitMarker.INSTANCE;
            case 4:
                this.target.clearError();
                return UnitMarker.INSTANCE;
            case 5:
                this.target.submitCloseJob();
                return UnitMarker.INSTANCE;
            case 6:
                this.target.clearError();
                return UnitMarker.INSTANCE;
            // Negative and out-of-range types also land here and submit.
            default:
                this.target.submitCloseJob();
                return UnitMarker.INSTANCE;
        }
    }
}
