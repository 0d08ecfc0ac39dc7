package unnamed;

import android.content.res.Configuration;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The shell's home tab: HomeScreen (the power button with the connection status, the server card,
 * the speed cards and the elapsed timer) and the cards it calls. Moved word for word out of
 * Closeables (which hands on to them) so that they build without the rest of that file.
 */
public final class HomeScreens {
    private HomeScreens() {
    }

    public static final void HomeScreen(VpnController model, ag1 onToggle, ag1 onServers, ag1 onPlan, ag1 onSettings, ag1 onPassport, ag1 onAdvancedSettings,
            ag1 onShare, ag1 onLink, im0 composer, int changed) {
        model.getClass();
        onToggle.getClass();
        onServers.getClass();
        onPlan.getClass();
        th1 impl = (th1) composer;
        impl.Y(101468848);
        // Nine slots, model through onLink, three bits each from bit 1. 0x2492493 against 38347922
        // (0x2492492) is the skip test over all nine.
        int dirty = changed | (impl.h(model) ? 4 : 2) | (impl.h(onToggle) ? 32 : 16) | (impl.h(onServers) ? 256 : 128) | (impl.h(onPlan) ? 2048 : 1024)
                | (impl.h(onSettings) ? 16384 : 8192) | (impl.h(onPassport) ? 131072 : 65536) | (impl.h(onAdvancedSettings) ? 1048576 : 524288)
                | (impl.h(onShare) ? 8388608 : 4194304) | (impl.h(onLink) ? 67108864 : 33554432);
        sy2 scope;
        cl1 update;
        if (impl.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            List locales = I18n.locales;
            boolean advanced = model.isAdvanced();
            Boolean connectedKey = model.isConnected();
            int modelBits = dirty & 0xe;
            // The sync effect is rebuilt whenever the model slot reads 4 or impl.h(model) is true,
            // whatever bit 3 holds.
            int changedModel = modelBits != 4 && !impl.h(model) ? 0 : 1;
            Object sync = impl.L();
            if (changedModel != 0 || sync == hm0.a) {
                sync = new q20(model, null, (byte) 5);
                impl.g0(sync);
            }
            // The sync effect is passed to hj.n with the current connection state as its key.
            hj.n(impl, (qg1) sync, connectedKey);
            // Loading with an empty server list shows only a spinner. Once any server is known,
            // the full screen stays even while loading.
            if ((Boolean) model.loading.getValue() && model.servers().isEmpty()) {
                impl.X(-797947681);
                r81 fillMax = jd3.c;
                k82 boxPolicy = dq.c(m10.S, false);
                int hashCode = Long.hashCode(impl.T);
                sr2 locals = impl.l();
                ra2 materialized = zx3.N(impl, fillMax);
                bm0.i.getClass();
                vm0 factory = am0.b;
                impl.a0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.j0();
                }
                bd1.T(impl, am0.f, boxPolicy);
                bd1.T(impl, am0.e, locals);
                Integer integer = hashCode;
                bd1.T(impl, am0.g, integer);
                bd1.Q(impl, am0.h);
                bd1.T(impl, am0.d, materialized);
                UiKit.spinner(0.0F, 0L, impl, 0, 3);
                impl.p(true);
                impl.p(false);
                scope = impl.r();
                if (scope != null) {
                    update = new cl1(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, changed, (byte) 1);
                    scope.d = update;
                    return;
                }
                return;
            }
            int noPlan = 1;
            impl.X(-797837166);
            impl.p(false);
            boolean connected = model.isConnected();
            boolean connecting;
            if (model.tunnelState() == TunnelState.Connecting) {
                connecting = true;
            } else {
                connecting = false;
            }
            boolean disconnecting;
            if (model.tunnelState() == TunnelState.Disconnecting) {
                disconnecting = true;
            } else {
                disconnecting = false;
            }
            // The no-plan hint applies only when lacksPlan() is true and the tunnel is not
            // connected.
            if (!model.lacksPlan() || connected) {
                noPlan = 0;
            }
            String subtitle;
            if (connected) {
                impl.X(-1272655550);
                impl.p(false);
                subtitle = I18n.tr("home.tapOff");
            } else if (connecting) {
                impl.X(-1272654238);
                ConnectPhase phase = (ConnectPhase) model.phase.getValue();
                switch (phase) {
                    case Preparing:
                        subtitle = I18n.tr("home.phase.preparing");
                        break;
                    case Probing:
                        subtitle = I18n.tr("home.phase.probing");
                        break;
                    case Starting:
                        subtitle = I18n.tr("home.phase.starting");
                        break;
                    case Verifying:
                        subtitle = I18n.tr("home.phase.verifying");
                        break;
                    case Switching:
                        subtitle = I18n.tr("home.phase.switching");
                        break;
                    case SwitchingServer:
                        subtitle = I18n.tr("home.phase.switchingServer");
                        break;
                    case Reconnecting:
                        subtitle = I18n.tr("home.phase.reconnecting");
                        break;
                    // Idle during connecting falls back to the generic connecting text.
                    case Idle:
                        subtitle = I18n.tr("home.sub.connecting");
                        break;
                    default:
                        pr1.d();
                        return;
                }
                impl.p(false);
            } else if (disconnecting) {
                impl.X(-1272652821);
                impl.p(false);
                subtitle = I18n.tr("status.disconnecting");
            } else if (noPlan != 0) {
                impl.X(-1272651162);
                impl.p(false);
                subtitle = I18n.tr("home.sub.noplan");
            } else {
                impl.X(-1272649921);
                impl.p(false);
                subtitle = I18n.tr("home.tap");
            }
            Notice notice = (Notice) model.notice.getValue();
            // A notice replaces the whole screen and returns before both the TV and phone layouts.
            if (notice != null) {
                impl.X(-797388658);
                hj.s(0.0F, ws1.x(-828499667, new dl1(model, notice, onPlan, (byte) 0), impl), impl, 48);
                impl.p(false);
                scope = impl.r();
                if (scope != null) {
                    update = new cl1(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, changed, (byte) 2);
                    scope.d = update;
                    return;
                }
                return;
            }
            impl.X(-797388659);
            impl.p(false);
            if (TvDetector.isTv()) {
                impl.X(-796983860);
                String key;
                if (connected) {
                    key = "tv.pressOff";
                    subtitle = I18n.tr(key);
                } else if (xs1.j(subtitle, I18n.tr("home.tap"))) {
                    key = "tv.press";
                    subtitle = I18n.tr(key);
                }
                long[] flags = VpnController.stableFlags;
                int shifted = dirty << 12;
                // Remaps HomeScreen slots onto TvHomeContent slots. Shifting left by 12 moves
                // onToggle from 4–6 to 16–18, onServers from 7–9 to 19–21, onPlan from 10–12 to
                // 22–24 and onSettings from 13–15 to 25–27. dirty << 9 moves onAdvancedSettings
                // from 19–21 to 28–30. The boolean and subtitle slots stay 0, and 8 selects impl.h
                // for model.
                TvHomeContent(model, connected, connecting, disconnecting, subtitle, onToggle, onServers, onPlan, onSettings, onAdvancedSettings, impl,
                        8 | modelBits | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000 | dirty << 9 & 0x70000000);
                impl.p(false);
                scope = impl.r();
                if (scope != null) {
                    update = new cl1(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, changed, (byte) 3);
                    scope.d = update;
                    return;
                }
                return;
            }
            impl.X(-796762830);
            impl.p(false);
            // Screens shorter than 700 dp get a 240 power button, and others get 280.
            float buttonSize = ((Configuration) impl.j(j7.a)).screenHeightDp < 700 ? 240.0F : 280.0F;
            hj.s(0.0F, ws1.x(-174549361, new el1(subtitle, advanced, model, onServers, onPlan, onPassport, onLink, onShare, connected, disconnecting, onToggle, buttonSize, connecting, onAdvancedSettings), impl), impl, 48);
        } else {
            impl.R();
        }
        scope = impl.r();
        if (scope == null) {
            return;
        }
        update = new cl1(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, changed, (byte) 0);
        scope.d = update;
    }

    public static final void ServerCard(VpnController model, ag1 onClick, ra2 modifier, im0 composer, int changed) {
        th1 impl = (th1) composer;
        impl.Y(-954000090);
        int partial;
        if ((changed & 6) == 0) {
            partial = (((changed & 8) == 0 ? impl.f(model) : impl.h(model)) ? 4 : 2) | changed;
        } else {
            partial = changed;
        }
        if ((changed & 0x30) == 0) {
            partial |= impl.h(onClick) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? partial | (impl.f(modifier) ? 256 : 128) : partial;
        sy2 scope;
        hl1 update;
        if (impl.O(dirty & 1, (dirty & 0x93) != 146)) {
            List locales = I18n.locales;
            // A connected gecko transport has its own card, and the generic path below is skipped.
            if (model.isConnected() && xs1.j(model.transport(), "gecko")) {
                impl.X(-817805579);
                long[] flags = VpnController.stableFlags;
                // Slots 0–2 pass through unchanged, and bit 3 is set so GeckoServerCard checks
                // model with impl.h.
                GeckoServerCard(model, onClick, modifier, impl, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380);
                impl.p(false);
                scope = impl.r();
                if (scope != null) {
                    update = new hl1(model, onClick, modifier, changed, (byte) 1);
                    scope.d = update;
                    return;
                }
                return;
            }
            impl.X(-817737348);
            impl.p(false);
            Server server;
            // Prefers the connected server and falls back to the selected one when disconnected or
            // when no connected server is known.
            if (!model.isConnected() || (server = model.connectedServer()) == null) {
                server = model.selectedServer();
            }
            boolean fastest = model.isFastest();
            String title = fastest ? I18n.tr("home.fastest") : VpnController.serverName(server);
            String cityName = null;
            String subtitle;
            // In fastest mode, the chosen server is appended to the subtitle when one exists.
            // Otherwise only the auto-picked hint shows.
            if (fastest) {
                subtitle = I18n.tr("home.autoPicked");
                if (server != null) {
                    subtitle = ss.k(subtitle, " \u00b7 ", VpnController.serverName(server));
                }
            } else {
                if (server != null) {
                    Multihop multihop = server.multihop;
                    if (multihop != null) {
                        Endpoint entry = multihop.entry;
                        String entryName = entry.countryCode;
                        // A missing country code falls back to the city name from Places.
                        if (entryName == null) {
                            List places = Places.all;
                            entryName = Places.name(entry.cityCode(), null);
                        }
                        dm2 entryArg = new dm2("entry", entryName);
                        Endpoint exit = multihop.exit;
                        String exitName = exit.countryCode;
                        if (exitName == null) {
                            List places = Places.all;
                            exitName = Places.name(exit.cityCode(), null);
                        }
                        subtitle = I18n.format("multihop.sub", entryArg, new dm2("exit", exitName));
                    } else {
                        List places = Places.all;
                        String city = Places.name(server.cityCode, null);
                        // Blank city names count as missing. The country code is upper-cased with
                        // Locale.ROOT so the result does not depend on the device locale.
                        if (mj3.l0(city)) {
                            city = null;
                        }
                        String country = server.countryCode;
                        String countryUpper;
                        if (country != null) {
                            countryUpper = country.toUpperCase(Locale.ROOT);
                            countryUpper.getClass();
                        } else {
                            countryUpper = null;
                        }
                        subtitle = fj0.B0(fj.y0(new String[]{city, countryUpper}), " \u00b7 ", null, null, null, 62);
                    }
                } else {
                    subtitle = null;
                }
                // subtitle is never null past this point; it is empty when there is no server.
                if (subtitle == null) {
                    subtitle = "";
                }
            }
            String spoken;
            // spoken is the description passed to ba0. cityName is filled only for a non-fastest
            // single-hop server, so in fastest mode with no server it is still null.
            if (fastest) {
                spoken = fj0.B0(fj.y0(new String[]{I18n.tr("home.fastestShort"), server != null ? VpnController.serverName(server) : cityName}), ", ", null,
                        null, null, 62);
            } else {
                if (server != null) {
                    Server single;
                    if (server.multihop == null) {
                        single = server;
                    } else {
                        single = null;
                    }
                    if (single != null) {
                        List places = Places.all;
                        String city = Places.name(single.cityCode, null);
                        if (!mj3.l0(city)) {
                            cityName = city;
                        }
                    }
                }
                spoken = fj0.B0(fj.y0(new String[]{title, cityName}), ", ", null, null, null, 62);
            }
            String description = I18n.format("home.serverCard", new dm2("server", spoken));
            boolean changedDesc = impl.f(description);
            Object semantics = impl.L();
            if (changedDesc || semantics == hm0.a) {
                semantics = new ba0(description, (byte) 8);
                impl.g0(semantics);
            }
            ra2 described = p93.b(modifier, (cg1) semantics);
            al2 padding = new al2(14.0F, 14.0F, 10.0F, 14.0F);
            // As in GeckoServerCard, the onClick slot moves from bits 4–6 to bits 16–18.
            UiKit.card(20.0F, 0x180030 | dirty << 12 & 0x70000, 24, ws1.x(-981478147, new il1(model, fastest, server, title, subtitle), impl), impl, onClick,
                    described, padding, false);
        } else {
            impl.R();
        }
        scope = impl.r();
        if (scope == null) {
            return;
        }
        update = new hl1(model, onClick, modifier, changed, (byte) 2);
        scope.d = update;
    }

    public static final void GeckoServerCard(VpnController model, ag1 onClick, ra2 modifier, im0 composer, int changed) {
        th1 impl = (th1) composer;
        impl.Y(265793107);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.f(model) : impl.h(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(modifier) ? 256 : 128;
        }
        if (impl.O(dirty & 1, (dirty & 0x93) != 146)) {
            List locales = I18n.locales;
            dm2[] args = new dm2[1];
            String server = ss.k(I18n.tr("transport.gecko"), ", ", I18n.tr("gecko.autoExit"));
            args[0] = new dm2("server", server);
            String description = I18n.format("home.serverCard", args);
            boolean changedDesc = impl.f(description);
            Object semantics = impl.L();
            if (changedDesc || semantics == hm0.a) {
                semantics = new ba0(description, (byte) 7);
                impl.g0(semantics);
            }
            ra2 described = p93.b(modifier, (cg1) semantics);
            al2 padding = new al2(14.0F, 14.0F, 10.0F, 14.0F);
            // dirty << 12 & 0x70000 moves the onClick slot from bits 4–6 up to bits 16–18.
            UiKit.card(20.0F, dirty << 12 & 0x70000 | 0x180030, 24, ws1.x(1622623452, new l20(model), impl), impl, onClick, described, padding, false);
        } else {
            impl.R();
        }
        sy2 scope = impl.r();
        if (scope != null) {
            scope.d = new hl1(model, onClick, modifier, changed, (byte) 3);
        }
    }

    public static final void SpeedStat(cp1 icon, String label, String value, boolean active, ra2 modifier, im0 composer, int changed) {
        th1 impl = (th1) composer;
        impl.Y(-955005621);
        int dirty;
        // A slot that is already non-zero in changed is taken as given. The impl check runs only
        // for slots the caller left at 0.
        if ((changed & 6) == 0) {
            dirty = (impl.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.g(active) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.f(modifier) ? 16384 : 8192;
        }
        // 0x2493 against 9362 (0x2492) tests bit 0 plus the low bit of five slots: icon, label,
        // value, active and modifier.
        if (impl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            List valueParts = mj3.w0(value, new char[]{' '}, 6);
            boolean compact;
            // Screens narrower than 400 dp use a padding of 12 instead of 14, and compact is
            // passed to the content.
            if (((Configuration) impl.j(j7.a)).screenWidthDp < 400) {
                compact = true;
            } else {
                compact = false;
            }
            float pad;
            if (compact) {
                pad = 12.0F;
            } else {
                pad = 14.0F;
            }
            al2 padding = new al2(pad, pad, pad, pad);
            // dirty >> 12 & 0xe moves the modifier slot from bits 13–15 to bits 1–3.
            UiKit.card(20.0F, dirty >> 12 & 0xe | 0x180000, 56, ws1.x(784951828, new jl1(icon, compact, label, valueParts, active), impl), impl, null, modifier,
                    padding, false);
        } else {
            impl.R();
        }
        sy2 scope = impl.r();
        if (scope != null) {
            scope.d = new kl1(icon, label, value, active, modifier, changed);
        }
    }

    public static final void ElapsedTimer(int totalSeconds, im0 composer, int changed) {
        th1 impl = (th1) composer;
        impl.Y(476519319);
        int dirty = (impl.d(totalSeconds) ? 4 : 2) | changed;
        if (impl.O(dirty & 1, (dirty & 3) != 2)) {
            Object[] parts = new Object[3];
            // 3725 s shows 01:02:05. Hours do not wrap at 24, so 90000 s shows 25:00:00. A
            // negative total gives negative fields, so -65 s shows 00:-1:-5.
            int hours = totalSeconds / 3600;
            int minutes = totalSeconds % 3600 / 60;
            int seconds = totalSeconds % 60;
            parts[0] = hours;
            parts[1] = minutes;
            parts[2] = seconds;
            UiKit.text(String.format("%02d:%02d:%02d", Arrays.copyOf(parts, 3)),
                    js3.a(AppType.title, 0L, td1.E(24), null, 0L, 0, 0L, 16777149), null, mj0.c, null, 1, 0L, null, impl, 199680,
                    212);
        } else {
            impl.R();
        }
        sy2 scope = impl.r();
        if (scope != null) {
            scope.d = new ll1(totalSeconds, changed, (byte) 0);
        }
    }
}
