// brettets ruter, foerst til sist
public class Liste
{
	Rute forste, siste;
	
	void leggTil(Rute rute)
	{
		if(forste == null)
		{
			forste = rute;
		} else
		{
			// siste is set together with forste, so it is not null here.
			siste.neste = rute;
		}
		siste = rute;
	}
	
	Rute getForste()
	{
		return forste;
	}
}
