package xyz.dranotra.model.common.entity;

import java.util.List;

import xyz.dranotra.model.user.entity.Network;

/**
 * Holds networks and organisations from one response; either list is null when its key is absent.
 */
public class Scope {

    @unnamed.JsonField(value = "networks")
    private List<Network> networks;

    @unnamed.JsonField(value = "organisations")
    private List<Organisation> organisations;

    public List<Network> getNetworks() {
        return networks;
    }

    public List<Organisation> getOrganisations() {
        return organisations;
    }

}
