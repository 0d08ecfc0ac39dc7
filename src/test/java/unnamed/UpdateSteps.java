package unnamed;

import backendstub.BackendStub;
import backendstub.UpdateApi;

/** The start command's update step: what the update host publishes (`backend update CODE|off`). */
final class UpdateSteps {
    private UpdateSteps() {
    }

    /** The manifest names version [code] (named "v" and the code), or answers 404 for "off". */
    static String publish(BackendStub backend, String code) {
        if (code.equals("off")) {
            UpdateApi.withdraw(backend);
            return "  (the update manifest answers 404)";
        }
        UpdateApi.publish(backend, Long.parseLong(code), "v" + code);
        return "  (the update manifest names version " + code + ")";
    }
}
