package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;
import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;

import java.util.List;

/**
 * enableSnowAlert is chosen by the caller, and weather arrives in a separate call as a list.
 */
public interface IDestinationView extends IBaseView, IShowProgressView {

    void showDestination(Destination destination, boolean enableSnowAlert);

    void showWeather(List<WeatherEntity> weatherEntityList);

}
