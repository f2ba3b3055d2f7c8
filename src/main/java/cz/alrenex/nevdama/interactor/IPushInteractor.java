package cz.alrenex.nevdama.interactor;

import cz.alrenex.nevdama.domain.request.DeviceRequest;
import cz.alrenex.nevdama.domain.response.DeviceResponse;

import rx.Observable;

/**
 * Registers this device. The reply arrives through the returned Observable.
 */
public interface IPushInteractor {

    //region interface definition
    /**
     * Register device
     * @param deviceRequest {@link DeviceRequest}
     * @return {@link DeviceResponse}
     */
    Observable<DeviceResponse> registerDevice(DeviceRequest deviceRequest);
    //endregion
}
