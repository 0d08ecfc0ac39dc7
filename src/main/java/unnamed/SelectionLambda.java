/*
 * One UnaryFunction class that serves two callbacks, chosen by the kind byte each constructor
 * sets. The six constructor arguments go into the shared first to fifth and flag fields and are
 * cast back on invoke. Kind 0 fills a JsonObjectNode with a record of a node choice: the engine
 * summary flags, the chosen candidate, and features and scores for up to 12 candidate indices.
 * Kind 1 takes a new TextSelection for a selection session. When flag is set, it also refreshes
 * select-all, copy and cut availability, syncs the text range and may notify the session's
 * handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SelectionLambda implements UnaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0. candidates and summary.scores are indexed in parallel. modelPair may be null, and
     * client supplies the selected city.
     */
    public SelectionLambda(EngineSummary summary, ArrayList candidates, ModelPair modelPair, boolean whitelist, String reason, ConnectionClient client) {
        this.kind = (byte) 0;
        this.first = summary;
        this.second = candidates;
        this.third = modelPair;
        this.flag = whitelist;
        this.fourth = reason;
        this.fifth = client;
    }

    /**
     * Kind 1 fills the slots in a different order from kind 0: flows in second, host in third,
     * value in fourth and context in fifth.
     */
    public SelectionLambda(SelectionSession session, boolean z, SelectionFlows flows, SelectionHost host, TextFieldValue value, EditContext context) {
        this.kind = (byte) 1;
        this.first = session;
        this.flag = z;
        this.second = flows;
        this.third = host;
        this.fourth = value;
        this.fifth = context;
    }

    @Override
    public final Object invoke(Object p) {
        byte b = this.kind;
        switch (b) {
            // Kind 0. p is the JSON object to fill; the method writes into it and returns Unit.
            case (byte) 0: {
                JsonObjectNode jsonObject = (JsonObjectNode) p;
                EngineSummary summary = (EngineSummary) this.first;
                ArrayList candidates = (ArrayList) this.second;
                ModelPair modelPair = (ModelPair) this.third;
                boolean z = this.flag;
                String reason = (String) this.fourth;
                ConnectionClient client = (ConnectionClient) this.fifth;
                long[] sharedLongs = ConnectionClient.sharedLongs;
                // A null target fails here with NullPointerException before any field is written.
                jsonObject.getClass();
                AcModel c;
                Number modelId;
                // modelId and model are both null when modelPair or its first element is missing,
                // so then neither the model key nor any prior_scope is written.
                if (modelPair != null && (c = (AcModel) modelPair.first) != null) {
                    modelId = c.modelId;
                } else {
                    modelId = null;
                }
                AcModel model;
                if (modelPair != null) {
                    model = (AcModel) modelPair.first;
                } else {
                    model = null;
                }
                // A missing city becomes the empty string, so the toUpperCase call below never
                // sees null.
                String selectedCity = client.getSelectedCity();
                if (selectedCity == null) {
                    selectedCity = "";
                }
                Number choice = summary.choice;
                List eligible = summary.eligible;
                jsonObject.putString("engine", summary.engine);
                // The model number is written only when a model id exists.
                if (modelId != null) {
                    jsonObject.putNumber("model", modelId.intValue());
                }
                jsonObject.putBoolean("stale", summary.stale);
                jsonObject.putBoolean("explored", summary.explored);
                jsonObject.putBoolean("whitelist", z);
                jsonObject.putBoolean("whitelist_none", summary.whitelistNone);
                jsonObject.putString("reason", reason);
                if (model != null) {
                    String city = model.city;
                    // An empty model city counts as none, so model_city is left out rather than
                    // written as an empty string.
                    if (city.length() <= 0) {
                        city = null;
                    }
                    if (city != null) {
                        jsonObject.putString("model_city", city);
                    }
                }
                jsonObject.putNumber("candidates_total", candidates.size());
                jsonObject.putNumber("eligible", eligible.size());
                // choice is an index into candidates, not an id; the node id and protocol of that
                // candidate are written under it.
                if (choice != null) {
                    int choiceIndex = choice.intValue();
                    jsonObject.putString("choice", ((Candidate) candidates.get(choiceIndex)).nodeId);
                    jsonObject.putString("protocol", ((Candidate) candidates.get(choiceIndex)).protocol);
                }
                // The chosen index plus all eligible ones, sorted, de-duplicated and capped at 12.
                Iterable indices = CollectionOps.take(
                        CollectionOps.distinct(
                                CollectionOps.sorted(
                                        CollectionOps.plus(choice != null ? ListUtils.singletonOf(choice) : EmptyListHolder.INSTANCE, eligible))),
                        12);
                // For example, choice 4 with eligible [7, 4, 2] gives 2, 4, 7 after sorting. The
                // array then holds three entries in that order, and the chosen one is not placed
                // first.
                JsonArrayNode candidateArray = new JsonArrayNode();
                for (Number number : (Iterable<Number>) indices) {
                    int index = number.intValue();
                    // Every index must be valid for both candidates and summary.scores; an
                    // eligible index outside either list throws here.
                    Candidate candidate = (Candidate) candidates.get(index);
                    ScoreResult score = (ScoreResult) summary.scores.get(index);
                    JsonObjectNode node = new JsonObjectNode();
                    String nodeId = candidate.nodeId;
                    String country = candidate.country;
                    String entry = candidate.entry;
                    node.putString("node_id", nodeId);
                    node.putString("protocol", candidate.protocol);
                    // entry is written only when it differs from country, so a record without an
                    // entry key means the two were equal.
                    if (!ObjectEquality.equal(entry, country)) {
                        node.putString("entry", entry);
                    }
                    node.putString("country", country);
                    Number rtt = candidate.rttMs;
                    if (rtt != null) {
                        // The round-trip time is cut toward zero to whole milliseconds; for
                        // example, 41.9 becomes 41.
                        node.putNumber("ms", (long) rtt.doubleValue());
                    }
                    // Only the number of history items is recorded, not their contents.
                    node.putNumber("history", candidate.history.size());
                    if (model != null) {
                        String candidateId = candidate.nodeId;
                        candidateId.getClass();
                        Map scopesByCity = model.scopesByCity;
                        // The prior scope is looked up with the city upper-cased and the node id
                        // lower-cased, both under Locale.ROOT so the device locale cannot change
                        // the keys. For example, city "ab" and node "Node-7" read
                        // scopesByCity["AB"]["node-7"].
                        String upperCase = selectedCity.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        Map map = (Map) scopesByCity.get(upperCase);
                        String scope;
                        if (map != null) {
                            String lowerCase = candidateId.toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            scope = (String) map.get(lowerCase);
                        } else {
                            scope = null;
                        }
                        // Nothing is written when the city has no map or the node has no scope in
                        // it.
                        if (scope != null) {
                            node.putString("prior_scope", scope);
                        }
                    }
                    JsonObjectNode featureNode = new JsonObjectNode();
                    Features features = score.features;
                    // Fractional features go through roundToFourDecimals; hint, recommended, load
                    // and whitelist are written as they are.
                    featureNode.putNumber("latency", PassportComposeUtils.roundToFourDecimals(features.latency));
                    featureNode.putNumber("own", PassportComposeUtils.roundToFourDecimals(features.own));
                    featureNode.putNumber("prior", PassportComposeUtils.roundToFourDecimals(features.prior));
                    featureNode.putNumber("hint", features.hint);
                    featureNode.putNumber("recommended", features.recommended);
                    featureNode.putNumber("load", features.load);
                    featureNode.putNumber("protocol_fit", PassportComposeUtils.roundToFourDecimals(features.protocolFit));
                    featureNode.putNumber("whitelist", features.whitelist);
                    node.putElement("f", featureNode);
                    // alpha, beta and score are rounded the same way, and theta is added only when
                    // present.
                    node.putNumber("alpha", PassportComposeUtils.roundToFourDecimals(score.alpha));
                    node.putNumber("beta", PassportComposeUtils.roundToFourDecimals(score.beta));
                    node.putNumber("score", PassportComposeUtils.roundToFourDecimals(score.score));
                    node.putNumber("tier", score.tier);
                    Number theta = score.theta;
                    if (theta != null) {
                        node.putNumber("theta", PassportComposeUtils.roundToFourDecimals(theta.doubleValue()));
                    }
                    candidateArray.add(node);
                }
                // The array is attached after the loop, so it is present even when there is no
                // choice and nothing is eligible.
                jsonObject.putElement("candidates", candidateArray);
                return UnitValue.INSTANCE;
            }
            // Kind 1. p is the new TextSelection. It is stored on the session before anything
            // else, so the pending region and the later checks see it.
            default: {
                SelectionSession session = (SelectionSession) this.first;
                StateCell selectionState = session.selectionState;
                boolean z2 = this.flag;
                SelectionFlows flows = (SelectionFlows) this.second;
                SelectionHost host = (SelectionHost) this.third;
                TextFieldValue value = (TextFieldValue) this.fourth;
                EditContext context = (EditContext) this.fifth;
                TextSelection selection = session.selection = (TextSelection) p;
                PendingRegion pending = session.getPending();
                // A pending region, if there is one, takes the same selection.
                if (pending != null) {
                    pending.selection = selection;
                }
                // With flag false, the method only records the selection.
                if (z2) {
                    if (session.getMode() == SelectionMode.Selection) {
                        // The host selects all only while the session has a selection and the
                        // flows are enabled; otherwise it clears. flows must be a
                        // DefaultSelectionFlows or the cast throws.
                        if ((Boolean) session.hasSelection.getValue() && (Boolean) ((DefaultSelectionFlows) flows).enabled.getValue()) {
                            host.selectAll();
                        } else {
                            host.clearSelection();
                        }
                        // Copy and cut availability are recomputed after the select-all or clear,
                        // so they reflect that change.
                        boolean canCopy = SelectionChecks.computeSelectable(host, true);
                        session.canCopy.setValue(canCopy);
                        boolean canCut = SelectionChecks.computeSelectable(host, false);
                        session.canCut.setValue(canCut);
                        selectionState.setValue(TextRange.of(value.selection));
                    } else if (session.getMode() == SelectionMode.Cursor) {
                        selectionState.setValue(SelectionChecks.computeSelectable(host, true));
                    }
                    // Runs in every mode once flag is set, after any mode-specific updates.
                    TextRangeUtils.syncSelection(session, value, context);
                    PendingRegion current = session.getPending();
                    if (current != null) {
                        SelectionHandlerList selectionHandlerList = session.handler;
                        // The handler is called only when the session is enabled and the pending
                        // region has a valid selection and a cursor.
                        if (selectionHandlerList != null && session.isEnabled()) {
                            TextSelection textSelection = current.selection;
                            if (textSelection != null && textSelection.isValid()) {
                                TextSelection cursor = current.cursor;
                                if (cursor != null) {
                                    Handle handle = current.handle;
                                    DragWatcher dragWatcher = new DragWatcher(textSelection, (byte) 4);
                                    Bounds selectionBounds = ModifierElementBase.boundsOf(textSelection);
                                    // Bounds of the selection extended to the cursor, passed along
                                    // with the selection's own bounds.
                                    Bounds bounds = textSelection.extendTo(cursor, false);
                                    // The callback runs only if the handler is still the one its
                                    // holder refers to, so a replaced handler is not invoked.
                                    if (ObjectEquality.equal((SelectionHandlerList) selectionHandlerList.holder.ref.get(), selectionHandlerList)) {
                                        selectionHandlerList.callback.apply(value, context, handle, dragWatcher, selectionBounds, bounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
